package com.mivanex.rkscli.presentation;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import stub.SiteServer;

/**
 * The stand-in server on a folder, with the JVM's proxy pointed at it, and a wait for the app's
 * background work.
 */
public class Site {

    public final SiteServer server;
    public final File folder;

    private Site(File folder) throws IOException {
        this.folder = folder;
        // Port 0 lets the system pick a free port, read back through server.port().
        this.server = new SiteServer(0, folder);
        // These properties apply JVM-wide and only to http URLs; each new Site points them at its
        // own port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /**
     * Serves the folder, once the host is ready: the support library's TintResources load framework
     * drawables through the system class loader, which under Robolectric holds the compile-time
     * android-all jar, whose classes clash with the sandbox's. A progress bar inflated once through
     * the application's own resources caches the right drawable class for every later inflation.
     */
    public static Site serve(File folder) throws IOException {
        // This has to run before any view inflates, so it comes ahead of starting the server.
        new ProgressBar(RuntimeEnvironment.getApplication());
        return new Site(folder);
    }

    /** Serves a copy of the tests' own sample site, which a test may change. */
    public static Site serveTestData(File copy) throws IOException {
        Path from = Paths.get("src/test/resources/site");
        try (Stream<Path> paths = Files.walk(from)) {
            // Files.walk gives a folder before its contents, so each directory exists before its
            // files are copied.
            for (Path path : (Iterable<Path>) paths::iterator) {
                // The walk's root relativizes to an empty path, which resolves to the copy folder
                // itself.
                Path to = copy.toPath().resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(path, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return serve(copy);
    }

    public File file(String url) {
        return new File(folder, url.replaceFirst("^http://", ""));
    }

    public long requestsOf(String url) {
        return server.requests().stream().filter(url::equals).count();
    }

    public void stop() {
        server.stop();
    }

    /** Each row of the list as it shows, bound the way the list binds the rows on screen. */
    public static List<View> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per position, not attached to the list, so every row is returned even
            // if the list laid out none.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            rows.add(row.itemView);
        }
        return rows;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds, while background threads work. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 seconds; the condition is checked after each idle, so one already true
        // returns at once.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Results posted from background threads reach the main thread only when the looper
            // runs.
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
