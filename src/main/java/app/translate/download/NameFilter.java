/*
 * Filters a directory listing down to the entry whose name matches exactly and case-sensitively;
 * the directory argument is ignored.
 */
package app.translate.download;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFilter implements FilenameFilter {
    public final String name;

    public NameFilter(String name) {
        this.name = name;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        return filename.equals(this.name);
    }
}
