package app;

/**
 * The activity that hosts one fragment from createFragment (o.SingleFragmentActivity) under the
 * name that the app-package hosts use.
 */
public abstract class BaseFragmentActivity extends o.SingleFragmentActivity {
}
