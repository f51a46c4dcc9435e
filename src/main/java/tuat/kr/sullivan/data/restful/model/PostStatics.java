package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * type and name are fixed at construction. There are no getters or setters.
 */
public final class PostStatics
{
    @b_2("sType")
    private int type;

    @b_2("name")
    private String name;

    @Override
    public final String toString()
    {
        return "PostStatics{" +
                "type=" + type +
                ", name='" + name + '\'' +
                '}';
    }

    public PostStatics(int type, String name)
    {
        this.type = type;
        this.name = name;
    }
}
