/*
 * Provider that builds a new PolicyDetailFragmentBuilder on each get, passing the My Page
 * subcomponent's MainComponent and the subcomponent itself.
 */
package app.injection;

import app.inject.Provider;

public final class MyPageMapProvider implements Provider<Object> {
    public final MyPageSubcomponent provider;

    public MyPageMapProvider(MyPageSubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new PolicyDetailFragmentBuilder(provider.component, provider.self);
    }
}
