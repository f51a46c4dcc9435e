/*
 * Simple XML binding root for an item element; strict = false lets parsing skip child elements
 * that the class does not map instead of failing.
 */
package tuat.kr.sullivan.data.restful.model;

import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public final class RssItem2Model {

    @Override
    public String toString() {
        return "RssItem2Model{" +
                "title='" + null + '\'' +
                ", link='" + null + '\'' +
                ", pubDate='" + null + '\'' +
                ", source='" + null + '\'' +
                '}';
    }
}
