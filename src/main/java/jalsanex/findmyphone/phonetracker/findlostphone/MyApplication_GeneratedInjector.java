package jalsanex.findmyphone.phonetracker.findlostphone;

public interface MyApplication_GeneratedInjector {
  /**
   * SingletonC implements this, so the application is injected from root-scope bindings.
   */
  void injectMyApplication(MyApplication application);
}
