package testing;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Starts the stand-in server (stubs/server) on a free port for a test class and points the app's
 * base-URL setting (the system property merchant.server) at it; each test class gets a fresh
 * server with the seed data. Use as {@code @ClassRule public static final StubServerRule SERVER = new StubServerRule();}
 */
public class StubServerRule extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer(0);
        System.setProperty("merchant.server", "http://127.0.0.1:" + server.start());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("merchant.server");
    }

    /**
     * Runs the main looper until the condition holds (answers from the server arrive on other
     * threads and are handed to the main thread), failing after ten seconds.
     */
    public static void awaitMain(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The SMS code that the server issued last to this mobile number. */
    public String smsCode(String mobile) {
        return server.smsCode(mobile);
    }
}
