package app.auth;

import android.media.AudioRecord;

public class AudioCapture {
    public AudioRecord audioRecord = null;

    public RecordThread recordThread;

    public AudioCapture(Listener listener) {

    }

    /**
     * Stops and releases the recorder before joining, so the caller waits only after the stop.
     * join() blocks until recordThread ends. Either field may be null.
     */
    public void release() {
        if(audioRecord!=null){
            audioRecord.stop();
            audioRecord.release();
        }
        if(recordThread!=null){
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

    }

    public class RecordThread extends Thread {

    }

    public interface Listener {
    }
}
