package com.mivanex.rkscli.data.cache;

import android.content.Context;

import com.mivanex.rkscli.domain.executor.ThreadExecutor;

import java.io.File;

/**
 * What the caches share: one file a key in the app's cache folder, written on the executor, and
 * one update time for all the files of a cache, kept in the preferences.
 */
abstract class FileCache {

    private static final String SETTINGS_FILE_NAME = "com.mivanex.rkscli.SETTINGS";
    /**
     * Ten minutes in milliseconds: 60 * 10 * 1000 = 600000.
     */
    private static final long EXPIRATION_TIME = 60 * 10 * 1000;

    private final Context context;
    private final File cacheDir;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;
    private final String fileNamePrefix;
    private final String lastUpdateKey;

    FileCache(Context context, FileManager fileManager, ThreadExecutor executor,
              String fileNamePrefix, String lastUpdateKey) {
        // The cache outlives any activity, so it keeps the application context and not the one
        // passed in.
        this.context = context.getApplicationContext();
        this.cacheDir = this.context.getCacheDir();
        this.fileManager = fileManager;
        this.threadExecutor = executor;
        this.fileNamePrefix = fileNamePrefix;
        this.lastUpdateKey = lastUpdateKey;
    }

    File buildFile(int key) {
        // The name is prefix plus key, so "news_" and key 2 give "news_2"; evictAll finds the
        // files by the same prefix.
        return new File(this.cacheDir, this.fileNamePrefix + key);
    }

    /**
     * Null when the file can't be read.
     */
    String read(int key) {
        return this.fileManager.readFileContent(buildFile(key));
    }

    /**
     * The file is written on the executor; the update time is taken at once.
     */
    void write(int key, final String content) {
        final File file = buildFile(key);
        this.threadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fileManager.writeToFile(file, content);
            }
        });
        // One time serves every key, so writing any key makes the older files of all keys count as
        // fresh again.
        this.fileManager.writeToPreferences(this.context, SETTINGS_FILE_NAME, this.lastUpdateKey,
                System.currentTimeMillis());
    }

    public boolean isCached(int key) {
        return this.fileManager.exists(buildFile(key));
    }

    public boolean isExpired() {
        long lastUpdateTime = this.fileManager.getFromPreferences(this.context, SETTINGS_FILE_NAME,
                this.lastUpdateKey);
        // No time stored reads as 0, so a cache never written counts as expired.
        return System.currentTimeMillis() - lastUpdateTime > EXPIRATION_TIME;
    }

    public void evictAll() {
        this.fileManager.clearDirectory(this.cacheDir, this.fileNamePrefix);
    }
}
