// Stand-in for Crashlytics' file store (not served here): the folders under a root where sessions and
// reports are kept. d holds one folder per session, e native reports, f priority reports, g reports.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FileStore {
    public final File d;
    public final File e;
    public final File f;
    public final File g;

    public FileStore(File root) {
        this.d = dir(new File(root, "sessions"));
        this.e = dir(new File(root, "native-reports"));
        this.f = dir(new File(root, "priority-reports"));
        this.g = dir(new File(root, "reports"));
    }

    private static File dir(File file) {
        file.mkdirs();
        return file;
    }

    /** A session's file of the given name; the session folder is made when missing. */
    public File b(String sessionId, String fileName) {
        return new File(dir(new File(d, sessionId)), fileName);
    }

    /** A listing as a list, empty when the listing failed (null). */
    public static <T> List<T> e(T[] items) {
        return items == null ? Collections.emptyList() : new ArrayList<>(Arrays.asList(items));
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean d(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                d(child);
            }
        }
        return file.delete();
    }
}
