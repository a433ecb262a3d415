package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/** Encoded images kept in files of one directory, with a staging area for those being written. */
public final class DiskCache {
    public final File directory;
    public final StagingArea stagingArea = new StagingArea();
    public final CacheStatsTracker statsTracker = new CacheStatsTracker();

    public DiskCache(File directory) {
        this.directory = directory;
    }

    public File fileFor(CacheKey key) {
        return new File(directory, Base64.getUrlEncoder().encodeToString(key.key.getBytes(StandardCharsets.UTF_8)));
    }

    /** The entry's bytes, or null when the key has no file. */
    public ReadResult readFromDisk(CacheKey key) throws IOException {
        File file = fileFor(key);
        return file.isFile() ? new ReadResult(new PooledBuffer(Files.readAllBytes(file.toPath()))) : null;
    }
}
