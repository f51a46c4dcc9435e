/*
 * Holds three strings from the JSON keys "command", "key" and "llm". Each getter returns null when
 * Gson found no such key.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class LlmData
{
    @SerializedName("command") private String command;
    @SerializedName("key") private String key;
    @SerializedName("llm") private String llm;

    public String getCommand() {
        return command;
    }

    public String getKey() {
        return key;
    }

    public String getLlm() {
        return llm;
    }

    @Override
    public String toString() {
        return "LlmData{" +
                "command='" + command + '\'' +
                ", key='" + key + '\'' +
                ", llm='" + llm + '\'' +
                '}';
    }
}
