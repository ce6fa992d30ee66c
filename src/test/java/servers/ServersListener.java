package servers;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener (pom: surefire's "listener" property): starts the replacement servers of stubs/servers
 * before the first test (and before the start command) and stops them after the last.
 */
public class ServersListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        Servers.start();
    }

    @Override
    public void testRunFinished(Result result) {
        Servers.stop();
    }
}
