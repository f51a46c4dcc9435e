/*
 * Simple XML binding root for an item element that declares the dc prefix for the given namespace
 * reference; strict = false lets the parser skip elements with no mapping, and toString returns
 * fixed text.
 */
package tuat.kr.sullivan.data.restful.model;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://purl.org/dc/elements/1.1/", prefix = "dc")
@Root(name = "item", strict = false)
public final class RssItemModel {

    @Override
    public String toString() {
        return "RssItemModel{" +
                "title='" + null + '\'' +
                ", link='" + null + '\'' +
                ", pubDate='" + null + '\'' +
                ", description='" + null + '\'' +
                ", date='" + null + '\'' +
                ", creator='" + null + '\'' +
                ", enclosure=" + null +
                '}';
    }
}
