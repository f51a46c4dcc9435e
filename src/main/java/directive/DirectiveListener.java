/*
 * Callback receiving Directive values; the enum defines only DIRECTIVE.
 */
package directive;

public interface DirectiveListener {
    void onDirective(Directive directive);

    public enum Directive {
        DIRECTIVE;
    }
}
