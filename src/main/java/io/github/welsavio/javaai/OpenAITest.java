/*
 * Reads an MP3 from the working directory, hands its bytes to a Transcription built with an API
 * key, and prints the returned text.
 */
package io.github.welsavio.javaai;

import io.github.welsavio.javaai.models.Audio.Transcription;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OpenAITest {

    public static void main(String[] args) throws IOException {
        String API = "YOUR_API_KEY";

        Transcription transcription = new Transcription(API);
        try {
            byte[] fileInArray = Files.readAllBytes(Paths.get("Velociraptor.mp3"));
            System.out.println(transcription.generateText(fileInArray));
        } catch (IOException e) {
            // Read or request failures leave main unchanged.
            throw e;
        }
    }
}
