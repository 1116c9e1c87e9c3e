/*
 * Keeps one text file, ipa_ol.ds, in eAccount/Log/ under the app's files directory; write replaces
 * its content and read returns all of it. findFile only locates the file and gives null when the
 * directory or file is absent. createFile makes the directory and a fresh file, and write falls
 * back to it when findFile finds nothing. I/O errors are printed and swallowed. A null context
 * means no file, so read returns "" and write does nothing.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;

public class LogFile {
    /**
     * Lines are appended with no separator, since readLine drops line breaks, so "a\nb" on disk
     * comes back as "ab". A missing file gives "". An error part way through returns what was
     * gathered before it.
     */
    public static String read(Context context) {
        File file = findFile(context);
        StringBuilder sb = new StringBuilder();
        if (file != null && file.exists()) {
            FileInputStream fis = null;
            InputStreamReader isr = null;
            BufferedReader br = null;
            try {
                fis = new FileInputStream(file);
                isr = new InputStreamReader(fis);
                br = new BufferedReader(isr);
                String content;
                while ((content = br.readLine()) != null) {
                    sb.append(content);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                if (isr != null) {
                    try {
                        isr.close();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * An existing file is overwritten in place; otherwise createFile makes it first. Writing ""
     * leaves an empty file rather than removing it.
     */
    public static void write(Context context, String str) {
        File file = findFile(context);
        if (file != null && file.exists()) {
            writeFile(file, str);
        } else {
            writeFile(createFile(context), str);
        }
    }

    private static void writeFile(File file, String content) {
        if (file != null && file.exists()) {
            FileWriter fw = null;
            BufferedWriter bw = null;
            try {
                // append=false truncates the file, so each call replaces the whole content. A null
                // or empty content writes nothing and leaves the file empty.
                fw = new FileWriter(file, false);
                bw = new BufferedWriter(fw);
                bw.write(TextUtils.isEmpty(content) ? "" : content);
                bw.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fw != null) {
                    try {
                        fw.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Any existing file is deleted before createNewFile, so the returned file starts empty.
     * Returns null for a null context or when any step throws.
     */
    private static File createFile(Context context) {
        File file = null;
        if (context != null) {
            try {
                String dirPath = context.getFilesDir() + "/eAccount/Log/";
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file = new File(dir, "ipa_ol.ds");
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return file;
    }

    /**
     * Never creates anything. It returns the File only when both the directory and ipa_ol.ds
     * already exist.
     */
    private static File findFile(Context context) {
        File file = null;
        if (context != null) {
            try {
                String dirPath = context.getFilesDir() + "/eAccount/Log/";
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    return null;
                }
                file = new File(dir, "ipa_ol.ds");
                if (!file.exists()) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return file;
    }

}
