/*
 * A menu text button that, while attached to a window, holds the UiStateMenu taken from the
 * context's StateHandler and drops it on detach. Clicks and updateVisibility act only while that
 * state is held. A click reads the current tool id and calls onPostMessage for the main menu id,
 * otherwise onRelationshipValidationResult.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;

public class MainMenuButton extends TextView implements View.OnClickListener
{

	private int textResId = ResourceIds.Menu.TITLE;
	private UiStateMenu uiStateMenu;

	public MainMenuButton( Context context )
	{
		super( context );
		// Field initializers run before this call, so init sees textResId already set to the menu
		// title id.
		init();
	}

	public MainMenuButton( Context context, @Nullable
			AttributeSet attrs )
	{
		super( context, attrs );
		init();
	}

	public MainMenuButton( Context context, @Nullable
			AttributeSet attrs, int defStyleAttr )
	{
		super( context, attrs, defStyleAttr );
		init();
	}

	private void init()
	{
		setText( textResId );
		setOnClickListener( this );
	}

	@MainThread
	protected void updateVisibility()
	{
		AbstractToolPanel panel =
				uiStateMenu != null ? uiStateMenu.onNavigationEvent() : null;
		// Visibility is left as is when no state is held or the panel is not attached; a
		// cancelable panel shows the button, and any other panel hides it with GONE.
		if( panel != null && panel.isAttached() ) setVisibility( panel.isCancelable() ? VISIBLE : GONE );
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		try
		{
			StateHandler stateHandler = StateHandler.onNavigationEvent( getContext() );
			stateHandler.extraCallback( this );
			uiStateMenu = stateHandler.ICustomTabsCallback( UiStateMenu.class );
		} catch( StateHandler.StateHandlerNotFoundException e )
		{
			// When the context has no StateHandler, uiStateMenu stays null and the button ignores
			// clicks.
			e.printStackTrace();
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		try
		{
			StateHandler.onNavigationEvent( getContext() ).ICustomTabsCallback( this );
		} catch( StateHandler.StateHandlerNotFoundException e )
		{
			e.printStackTrace();
		}
		// The reference is cleared even when the lookup above threw, so later clicks do nothing.
		uiStateMenu = null;
	}

	@Override
	public void onClick( View v )
	{
		if( uiStateMenu != null )
		{
			String toolId = uiStateMenu.extraCallbackWithResult().ICustomTabsCallback$Default();
			if( "imgly_tool_mainmenu".equals( toolId ) ) uiStateMenu.onPostMessage();
			else uiStateMenu.onRelationshipValidationResult();
		}
	}
}
