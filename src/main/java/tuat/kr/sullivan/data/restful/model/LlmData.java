package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * Holds the command, key and llm strings as they are received. Nothing here checks or changes
 * them.
 */
public final class LlmData
{
    @b_2("command") private String command;
    @b_2("key") private String key;
    @b_2("llm") private String llm;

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
