/*
 * Creates the PasswordActivityInjector for a PasswordActivity, pairing the shared main component
 * with a new PlaceholderHolder per create call.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.my.page.password.PasswordActivity;

public final class PasswordActivityBuilder implements MembersInjector.SubcomponentBuilder<PasswordActivity> {
   public final MainComponent component;

   public PasswordActivityBuilder(MainComponent component) {
      this.component = component;
   }

   @Override
   public MembersInjector<PasswordActivity> create(PasswordActivity instance) {
      // A null activity throws NullPointerException here; nothing else uses it.
      instance.getClass();
      return new PasswordActivityInjector(this.component, new PlaceholderHolder());
   }
}
