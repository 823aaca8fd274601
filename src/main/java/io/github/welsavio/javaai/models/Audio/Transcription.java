package io.github.welsavio.javaai.models.Audio;

import io.github.welsavio.javaai.models.OpenAIBase;
import io.github.welsavio.javaai.util.Config;

import java.io.IOException;

public class Transcription extends OpenAIBase {

    /**
     * API KEY for use models
     */
    private String API_KEY;

    /**
     * model for generate text
     */
    private String model;

    /**
     * The model starts as whisper-1; setModel replaces it for every later generateText call.
     */
    public Transcription(String API_KEY) {
        this.API_KEY = API_KEY;
        this.model = "whisper-1";
    }

    /**
     * generateText param and send request openAI API enquire(params)
     *
     * @param file audio file content
     * @throws IOException
     */
    public String generateText(byte[] file) throws IOException {
        System.out.println("gen text");
        // Clear object params to avoid duplication data
        params.clear();
        params.put("model", getModel());
        // The raw bytes are stored unchanged, and an empty array is passed along as is.
        params.put("file", file);
        // Filling config params
        params.put("API", getAPI_KEY());
        // The request URL is the base URL followed by the path configured under
        // url.openai.translations.
        params.put("url", getBaseUrl() + Config.getInstance().getProperties("url.openai.translations"));
        // Filling for parse response JSON answer
        params.put("typeResponse", "audio");

        System.out.println("set param");
        return enquire(params);
    }

    public String getAPI_KEY() {
        return API_KEY;
    }

    public String getModel() {
        return model;
    }

    public void setAPI_KEY(String API_KEY) {
        this.API_KEY = API_KEY;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
