package com.mivanex.rkscli.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Helper class to do operations on regular files/directories and on preferences.
 */
@Singleton
public class FileManager {

    @Inject
    public FileManager() {
    }

    /**
     * Writes a file to disk. This method blocks, so call it off the UI thread.
     */
    public void writeToFile(File file, String fileContent) {
        try {
            // UTF-8 here must match the charset readFileContent decodes with.
            Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            writer.write(fileContent);
            writer.close();
        } catch (IOException e) {
            // A failed write removes the file, so isCached turns false rather than a partial file
            // being read back.
            file.delete();
        }
    }

    /**
     * Reads a whole file; a file that can't be read gives null.
     */
    public String readFileContent(File file) {
        StringBuilder fileContentBuilder = new StringBuilder();
        try {
            Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            char[] buffer = new char[8192];
            // Reads until -1, so a file of any length is joined from 8192-char chunks.
            for (int n; (n = reader.read(buffer)) != -1; ) {
                fileContentBuilder.append(buffer, 0, n);
            }
            reader.close();
        } catch (IOException e) {
            return null;
        }
        return fileContentBuilder.toString();
    }

    public boolean exists(File file) {
        return file.exists();
    }

    /**
     * Deletes the files in the directory whose names start with the prefix.
     */
    public void clearDirectory(File directory, String prefix) {
        // listFiles gives null when the directory can't be listed; then nothing is deleted.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only names with the prefix go, so clearing "news_" leaves the "user_" files.
                if (file.getName().startsWith(prefix)) {
                    file.delete();
                }
            }
        }
    }

    public void writeToPreferences(Context context, String preferenceFileName, String key, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
        // apply saves to disk in the background, but a read right after sees the new value.
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public long getFromPreferences(Context context, String preferenceFileName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
        // A missing key gives 0.
        return sharedPreferences.getLong(key, 0);
    }
}
