/*
 * A BaseCommand whose only override reports its name as startSession.
 */
package o;

public class StartSessionCommand extends BaseCommand {
    @Override
    public String getName() {
        return "startSession";
    }
}
