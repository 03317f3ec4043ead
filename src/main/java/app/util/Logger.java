package app.util;

public class Logger {

    /**
     * Every call is discarded, so logging through this class has no effect.
     */
    public static void write(String message){
        // Intentionally does nothing.
    }
}
