/*
 * An eagerly created singleton with a private constructor. getInstance always returns the same
 * instance, which holds no state.
 */
package com.calnelor.pinhappy.updateapp;

/**
 * 应用更新管理（单例）
 */
public class UpdateManager {
    private static final UpdateManager instance = new UpdateManager();

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return instance;
    }
}
