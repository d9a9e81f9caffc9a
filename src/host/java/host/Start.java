/*
 * Runs the app once under Robolectric as a JUnit test, with a LenderServer running around it. main
 * runs the run test through JUnitCore, prints each failure's stack trace and exits with 0 on
 * success or 1 otherwise. The test launches the launcher activity through AppHost, which follows
 * any screens it opens. It then prints the final activity's visible texts and saves a PNG of its
 * window.
 */
package host;

import android.app.Activity;
import lender.LenderServer;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: runs the app in Robolectric with the lender stand-in, prints the screen it shows and saves a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        LenderServer server = new LenderServer();
        // The server is started before launch, so requests the first screens make can reach it.
        server.start();
        try {
            Activity screen = AppHost.launch();
            System.out.println("Showing: " + screen.getClass().getSimpleName());
            for (String text : AppHost.texts(screen.getWindow().getDecorView())) System.out.println("  " + text);
            System.out.println("Saved: " + AppHost.screenshot(screen, "target/start/screen.png"));
        } finally {
            // Stopping in finally ends the server even when launch, texts or screenshot throws.
            server.stop();
        }
    }
}
