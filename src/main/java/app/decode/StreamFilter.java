/*
 * Abstract base for parser filters, adding nothing to Filterable2.
 */
package app.decode;

public abstract class StreamFilter implements app.bytes2.Filterable2 {
}
