package com.calnelor.pinhappy;

import backend.Backend;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start: `mvn -q test-compile exec:exec@start` runs LaunchMain (the app from its launcher) through JUnitCore. */
public class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit: post callbacks to the main Looper
        Backend backend = Backend.start(0);
        // The setting that points the app at the backend stand-in, set before the application starts.
        System.setProperty("pinhappy.baseurl", backend.url());
        System.out.println("backend stand-in: " + backend.url());
        Result r = new JUnitCore().run(LaunchMain.class);
        for (Failure f : r.getFailures()) {
            System.out.println("FAILED: " + f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
