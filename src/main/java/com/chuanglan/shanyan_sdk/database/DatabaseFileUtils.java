/*
 * Builds a database directory inside the app cache directory and creates files there. The static
 * context must be set before getDatabaseDir() is first called, because the path is built from
 * context.getCacheDir(). The directory is resolved once and reused from databaseDir after that.
 */
package com.chuanglan.shanyan_sdk.database;

import android.content.Context;

import java.io.File;

class DatabaseFileUtils {
    /**
     * Assigned from outside this class. It also decides which root folder name is used.
     */
    static Context context;
    /**
     * File separator character.
     */
    private static final String FILE_SEPARATOR = File.separator;
    private static File databaseDir = null;

    public static File getDatabaseDir() {
        if (databaseDir == null) {
            // With the context set, the path is <cacheDir>/chuanglan/database.
            databaseDir = getStorageDir(context, getRootFolderName() + FILE_SEPARATOR + "database");
        }
        return databaseDir;
    }

    private static File getStorageDir(Context context, String privateDir) {
        // Uses the app cache directory, external storage mounted or not, so other apps cannot
        // read or write the database.
        File privateCacheDir = new File(context.getCacheDir(), privateDir);
        if (!privateCacheDir.exists()) {
            // The result of mkdirs is ignored, so the returned File may point to a directory that
            // does not exist.
            privateCacheDir.mkdirs();
        }
        return privateCacheDir;
    }

    public static File createFile(File dir, String file) {
        File f = new File(dir, file);
        try{
            if (!f.exists()) {
                // Any exception is printed and swallowed, and the File is returned whether or not
                // it exists on disk.
                f.createNewFile();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return f;
    }

    private static String getRootFolderName() {
        if(context != null){
            return "chuanglan";
        }
        return "demo_client";
    }

}
