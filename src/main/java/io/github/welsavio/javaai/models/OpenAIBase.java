/*
 * Uploads audio bytes to an HTTP endpoint as a hand-built multipart form and returns the "text"
 * field of the JSON reply, with the base URL read from Config.
 */
package io.github.welsavio.javaai.models;

import io.github.welsavio.javaai.util.Config;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class OpenAIBase {

    protected Map<String, Object> params = new HashMap<>();

    public String getBaseUrl() throws IOException {
        return Config.getInstance().getProperties("url.openai.base");
    }

    /** Posts the form to url and returns the answer's text */
    public String enquire(Map<String, Object> params) throws IOException {
        // Reads url, API, model and file from the argument map, not from the params field.
        URLConnection connection = new URL((String) params.get("url")).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + params.get("API"));
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=JavaAI");
        try (OutputStream out = connection.getOutputStream()) {
            // The boundary must match the one in Content-Type; each part is headers, a blank line,
            // the value, then CRLF before the next delimiter.
            out.write(("--JavaAI\r\nContent-Disposition: form-data; name=\"model\"\r\n\r\n" + params.get("model")
                    + "\r\n--JavaAI\r\nContent-Disposition: form-data; name=\"file\"; filename=\"audio.mp3\"\r\n\r\n").getBytes());
            out.write((byte[]) params.get("file"));
            // The closing delimiter's trailing dashes end the form.
            out.write("\r\n--JavaAI--\r\n".getBytes());
        }
        return new JSONObject(new JSONTokener(connection.getInputStream())).getString("text");
    }
}
