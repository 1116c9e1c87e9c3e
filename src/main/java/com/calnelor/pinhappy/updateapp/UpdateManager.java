package com.calnelor.pinhappy.updateapp;

/**
 * 应用更新管理（单例）
 */
public class UpdateManager {
    private static volatile UpdateManager instance;

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }
}
