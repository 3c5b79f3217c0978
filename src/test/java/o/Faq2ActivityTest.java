/*
 * Opens the help screen without extras and checks its first question. It must be numbered "1/",
 * show the first entry of the questions array and start with its answer gone. A click on the
 * header shows the answer, the first entry of the answers array, and a click on the number hides
 * it again, so both views toggle the same answer.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.feature.faq.ui.screen.faq.Faq2Activity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The help screen: the questions show numbered, and a question opens its answer and closes it again.
@RunWith(DeviceRunner.class)
public class Faq2ActivityTest extends Steps {

    @Test
    public void aQuestionOpensAndClosesItsAnswer() throws Exception {
        Faq2Activity help = Robolectric.buildActivity(Faq2Activity.class).setup().get();
        RecyclerView questions = help.findViewById(R.id.faqRV);
        // More than one child means the list has bound several rows, so row 0 is the first
        // question.
        await(() -> questions.getChildCount() > 1);

        View first = questions.getChildAt(0);
        assertEquals("1/", ((TextView) first.findViewById(R.id.faq_item_number_tv)).getText().toString());
        assertEquals(help.getResources().getStringArray(R.array.faq_questions)[0],
                ((TextView) first.findViewById(R.id.faq_item_header_tv)).getText().toString());
        TextView answer = first.findViewById(R.id.faq_item_details_tv);
        assertEquals(View.GONE, answer.getVisibility());

        first.findViewById(R.id.faq_item_header_tv).performClick();
        // Visibility is checked right after the click with no looper idling, so the toggle must
        // take effect within the click itself.
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(help.getResources().getStringArray(R.array.faq_answers)[0], answer.getText().toString());
        first.findViewById(R.id.faq_item_number_tv).performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }
}
