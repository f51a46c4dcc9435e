package app.bytes2;

import app.proto.ext.ParsedContent;

public interface Filterable2<T>
extends Cloneable {

    boolean accepts(ParsedContent item);
}
