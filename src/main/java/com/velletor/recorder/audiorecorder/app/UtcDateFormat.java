package com.velletor.recorder.audiorecorder.app;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Fixed to UTC so formatted stamps do not depend on the device time zone.
 */
final class UtcDateFormat extends SimpleDateFormat {
    // Constructor that initializes the SimpleDateFormat with the given pattern and locale,
    // and sets the time zone to UTC.
    UtcDateFormat(String pattern, Locale locale) {
        super(pattern, locale);  // Initialize the format with the provided pattern and locale
        setTimeZone(TimeZone.getTimeZone("UTC"));  // Set the time zone to UTC
    }
}
