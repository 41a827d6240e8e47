package quaveren.psn;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.codes.data.CodeEntry;
import codeserver.CodeServer;
import ralulz.productions.giftcode.R;

@RunWith(RobolectricTestRunner.class)
public class CodeFetchTaskTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        Path codes = Files.createTempFile("codes", ".txt");
        Files.write(codes, "N: n0.example.net 13000 C8RT R5YU 0 1 1\nN: n1.example.net 13001 D1PV S7TN 0 1 1\n".getBytes());
        server = CodeServer.start(0, codes);
    }

    @After
    public void stopServer() {
        server.stop(0);
        MainActivitypsn._dominio = System.getProperty("dominio");
    }

    private void useServer() {
        MainActivitypsn._dominio = "http://127.0.0.1:" + server.getAddress().getPort() + "/readcccams.php";
    }

    @Test
    public void switchOnPostsNAndMakesOneCodePerProduct() throws Exception {
        MainActivitypsn activity = MainActivitypsnTest.start(true);
        activity.findViewById(R.id.swtNewCam).performClick();
        useServer();
        int before = MainActivitypsn.allEntries.size();

        MainActivitypsn.loadEntries();

        assertEquals(20 + 2, MainActivitypsn.allEntries.size() - before);
        assertEquals(6, MainActivitypsn.shownEntries.size());
    }

    @Test
    public void noCodeOfThatTypeOrNoServerShowsNeedInternetConnection() throws Exception {
        MainActivitypsnTest.start(true);
        useServer();

        MainActivitypsn.loadEntries();
        assertNeedInternetConnection();

        server.stop(0);
        MainActivitypsn.loadEntries();
        assertNeedInternetConnection();
    }

    private static void assertNeedInternetConnection() {
        assertEquals(2, MainActivitypsn.shownEntries.size());
        CodeEntry need = MainActivitypsn.shownEntries.get(0);
        assertEquals("NEED INTERNET CONNECTION", need.getHost() + " " + need.getUser() + " " + need.getPassword());
        assertEquals("-2", MainActivitypsn.shownEntries.get(1).getUser());
    }
}
