package o;

/** A screen that hosts the registration intro (o.IntroActivity). */
public interface RegistrationFlowHost extends RegistrationFlow {
}
