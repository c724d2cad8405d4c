/*
 * Gives callers name-based access to files in the public Downloads directory: an existence check,
 * a whole-file read, an overwrite and a listing. Every method resolves the given name against one
 * path fixed when the class loads. Failures are logged and turned into empty or false results
 * instead of exceptions.
 */
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class AndroidFilePlugin {
    private static final String TAG = "AndroidFilePlugin";
    /**
     * Resolved once at class initialisation, so later changes to storage state are not picked up.
     */
    private static final String DOWNLOADS_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    /**
     * FileExists - Checks if the file exists in the Downloads folder
     */
    public boolean FileExists(String fileName) {
        File file = new File(DOWNLOADS_PATH, fileName);
        return file.exists();
    }

    /**
     * ReadFile - Fetches file content
     */
    public String ReadFile(String fileName) {
        File file = new File(DOWNLOADS_PATH, fileName);
        if (!file.exists()) {
            Log.e(TAG, "File not found: " + file.getAbsolutePath());
            return "";
        }

        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = br.readLine()) != null) {
                // readLine strips the terminator, so each line, the last included, gets "\n";
                // "a\r\nb" comes back as "a\nb\n".
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            Log.e(TAG, "Error reading file: " + e.getMessage());
            // Read errors return the same empty string as a missing or empty file.
            return "";
        }
        return sb.toString();
    }

    /**
     * WriteFile - Writes or modifies content in the Downloads folder
     */
    public boolean WriteFile(String fileName, String content) {
        File file = new File(DOWNLOADS_PATH, fileName);
        // FileWriter truncates an existing file, so content replaces the file rather than
        // appending to it.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(content);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Error writing file: " + e.getMessage());
            return false;
        }
    }

    /**
     * GetAllFiles - Returns a list of all files in Downloads
     */
    public String[] GetAllFiles() {
        File folder = new File(DOWNLOADS_PATH);
        if (folder.exists() && folder.isDirectory()) {
            // Returns bare names, not paths, and subdirectories are included.
            return folder.list();
        }
        return new String[0];
    }
}
