package app.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.velletor.recorder.library.app.Storage;

public class AudioSupport {

    /**
     * Will check whether there is a microphone that can be used that samples at 44.1k.
     *
     * @return true if it is all good otherwise false.
     */
    public static boolean isMicrophoneAvailable(){
    	// The buffer size of 44100 bytes is passed directly; an unsupported rate or size leaves
    	// the recorder uninitialised, and the state check below then reports false.
    	AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, Storage.SAMPLE_RATE,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT,
                44100);

    	try {
    		if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
    			return false;
    		}

    		boolean isGood = false;
    		
			if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED){
				isGood = true;
			}
			
			//try to use it
			recorder.startRecording();
			
			// Only a recorder that actually entered the recording state counts as available.
			if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING){
				recorder.stop();
				isGood = false;
			}
			
			recorder.stop();
			
			return isGood;
		} finally {
			// Release runs on every path, so the microphone is never left held by this check.
			recorder.release();
		}
    	
    }
}
