/*
 * Immutable holder for a binder, two callbacks of the same type, a scheduled executor, a flag and
 * four strings. Each value is stored exactly as passed, and its getter returns it unchanged. The
 * class does no validation and has no behavior.
 */
package o;

import java.util.concurrent.ScheduledExecutorService;

public class ConnectionConfig {
   private final getFilters binder;
   private final getSupportBackgroundTintList callbackA;
   private final getSupportBackgroundTintList callbackB;
   private final ScheduledExecutorService executor;
   private final boolean flag;
   private final String stringA;
   private final String stringB;
   private final String stringC;
   private final String stringD;

   /**
    * No argument is checked, so a null is kept and only fails where a caller uses it. Two argument
    * pairs share a type (callbackA and callbackB, and the four strings), so positional mix-ups
    * compile without error.
    */
   public ConnectionConfig(getFilters binder, getSupportBackgroundTintList callbackA, getSupportBackgroundTintList callbackB, ScheduledExecutorService executor, boolean flag, String stringA, String stringB, String stringC, String stringD) {
      this.binder = binder;
      this.callbackA = callbackA;
      this.callbackB = callbackB;
      this.executor = executor;
      this.flag = flag;
      this.stringA = stringA;
      this.stringB = stringB;
      this.stringC = stringC;
      this.stringD = stringD;
   }

   public getFilters binder() {
      return this.binder;
   }

   public getSupportBackgroundTintList callbackA() {
      return this.callbackA;
   }

   public getSupportBackgroundTintList callbackB() {
      return this.callbackB;
   }

   public ScheduledExecutorService executor() {
      return this.executor;
   }

   public boolean flag() {
      return this.flag;
   }

   public String stringA() {
      return this.stringA;
   }

   public String stringB() {
      return this.stringB;
   }

   public String stringD() {
      return this.stringD;
   }

   public String stringC() {
      return this.stringC;
   }
}
