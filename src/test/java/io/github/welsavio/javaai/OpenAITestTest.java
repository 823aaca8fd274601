/*
 * Checks that OpenAITest.main prints text ending in hello world.
 */
package io.github.welsavio.javaai;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class OpenAITestTest {

    @Test
    public void printsTheText() throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Captures standard output in a buffer; trim drops the trailing newline before the suffix
        // check.
        System.setOut(new PrintStream(output));
        OpenAITest.main(new String[0]);
        assertTrue(output.toString().trim().endsWith("hello world"));
    }
}
