/*
 * Holds one output stream; close flushes and closes it, prints any IOException, and does nothing
 * when the stream is null.
 */
package app.auth;

import java.io.FileOutputStream;
import java.io.IOException;

public class StreamHolder {
    public FileOutputStream stream;

    public void close(){
        if(stream== null)
            return;
        try {
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
