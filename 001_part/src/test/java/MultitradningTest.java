/*
 * Starts Multitradning in a child JVM on the current classpath, collects its merged stdout and
 * stderr as lines, and checks that it exits with 0 and ends with "Exit success". The five "Main
 * slept" lines split the output into windows, and the test counts lines starting with T1: or T2:
 * in each window.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

//Kör programmet i en egen JVM (det avslutas med System.exit) och läser vad det skriver
public class MultitradningTest {

    private List<String> rader;

    //Räknar rader som börjar med prefix mellan rad från och rad till
    private long antal(String prefix, int från, int till) {
        return rader.subList(från + 1, till).stream().filter(r -> r.startsWith(prefix)).count();
    }

    @Test
    public void trådarnaRapporterarPausasOchStoppas() throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "Multitradning").redirectErrorStream(true).start();
        // Reads to the end of the stream before waitFor, so the child cannot block on a full
        // output pipe.
        rader = new BufferedReader(new InputStreamReader(p.getInputStream())).lines().collect(Collectors.toList());
        assertEquals(0, p.waitFor(), String.join("\n", rader));

        int[] sov = new int[6];
        for (int i = 1; i <= 5; i++) {
            sov[i] = rader.indexOf("Main slept: " + i + " time(s).");
            assertTrue(sov[i] > sov[i - 1], "Main slept: " + i);
        }
        int slut = rader.size() - 1;
        assertEquals("Exit success", rader.get(slut));

        assertTrue(antal("T1:", -1, sov[1]) > 0);
        assertEquals(0, antal("T2:", -1, sov[1]));
        assertTrue(antal("T2:", sov[1], sov[2]) > 0);
        assertTrue(antal("T2:", sov[2], sov[3]) <= 1);
        assertTrue(antal("T2:", sov[3], sov[4]) > 0);
        assertTrue(antal("T1:", sov[4], slut) <= 1);
        assertTrue(antal("T2:", sov[4], sov[5]) > 0);
    }
}
