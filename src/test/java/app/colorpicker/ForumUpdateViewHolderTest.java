/*
 * Robolectric tests for the forum update card as built by FeedCardAdapter inside a real
 * RecyclerView. The handler given to the adapter logs each action as "name position". The tests
 * check the card's title, the order and theming of its six steps, how setUpdateState changes a
 * step, and that clicks reach the handler.
 */
package app.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.base.BaseActivity;
import app.main.ui.feed.card.FeedCardAdapter;

import com.quoord.tapatalkpro.view.ForumUpdateView;
import com.tapatalk.forumimmigrercom.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ForumUpdateViewHolderTest {
    BaseActivity activity;
    ArrayList<String> actions = new ArrayList<>();
    ForumUpdateViewHolder card;

    @Before
    public void setUp() {
        this.activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView feed = new RecyclerView(this.activity);
        feed.setLayoutManager(new LinearLayoutManager(this.activity));
        feed.setAdapter(new FeedCardAdapter((name, position) -> this.actions.add(name + " " + position)));
        this.activity.setContentView(feed);
        // Idling lets the RecyclerView lay out so the card's view holder exists at position 0.
        shadowOf(Looper.getMainLooper()).idle();
        this.card = (ForumUpdateViewHolder) feed.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void theCardShowsItsTitleAndTheSixThemedStepsInOrder() {
        assertEquals(this.activity.getString(com.tapatalk.iap.R.string.perfect_group_setting), this.card.titleView.getText().toString());
        assertEquals(View.VISIBLE, this.card.moreIconView.getVisibility());
        int[] titles = {R.string.forum_update_logo, R.string.forum_update_cover, R.string.forum_update_add_short_desc,
                R.string.forum_update_welcome_message, R.string.forum_update_start_first_topic, R.string.forum_update_share_to_contacts};
        for (int i = 0; i < 6; i++) {
            assertEquals(this.activity.getString(titles[i]), this.card.updateViews[i].titleText.getText().toString());
            // A non-null colour filter shows that each step's check icon was themed.
            assertNotNull(this.card.updateViews[i].checkIcon.getColorFilter());
        }
    }

    @Test
    public void setUpdateStateHidesChecksAndUnchecks() {
        ForumUpdateView step = this.card.updateViews[2];
        // setUpdateState takes the step, whether it is visible, and whether it is checked; visible
        // false hides the whole step.
        this.card.setUpdateState(step, false, false);
        assertEquals(View.GONE, step.getVisibility());
        this.card.setUpdateState(step, true, true);
        assertEquals(View.VISIBLE, step.getVisibility());
        assertTrue(step.checked);
        assertEquals(View.VISIBLE, step.checkIcon.getVisibility());
        // A checked step's title turns gray, and unchecking it turns the title back to black.
        assertEquals(this.activity.getColor(R.color.text_gray_9c), step.titleText.getCurrentTextColor());
        this.card.setUpdateState(step, true, false);
        assertEquals(View.GONE, step.checkIcon.getVisibility());
        assertEquals(this.activity.getColor(R.color.text_black_3b), step.titleText.getCurrentTextColor());
    }

    /**
     * The night qualifier puts the configuration in night mode, so an unchecked title takes the
     * white colour instead of black.
     */
    @Test
    @Config(qualifiers = "night")
    public void anUncheckedTitleIsWhiteAtNight() {
        ForumUpdateView step = this.card.updateViews[0];
        this.card.setUpdateState(step, true, false);
        assertEquals(this.activity.getColor(R.color.all_white), step.titleText.getCurrentTextColor());
    }

    @Test
    public void stepsAndTheMoreIconHandTheirActionsToTheFeed() {
        for (ForumUpdateView step : this.card.updateViews) {
            step.performClick();
        }
        this.card.moreIconView.performClick();
        // Actions arrive in the enum's declared order, each with position 0 because the card is
        // the feed's only item.
        assertEquals("[ForumFeedNextStep_AddLogo 0, ForumFeedNextStep_AddCover 0, ForumFeedNextStep_AddDescp 0, "
                + "ForumFeedNextStep_AddWelcome 0, ForumFeedNextStep_NewTopic 0, ForumFeedNextStep_ShareContacts 0, "
                + "ForumFeedForumUpdateCard_MoreAction 0]", this.actions.toString());
    }
}
