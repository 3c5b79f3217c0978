/*
 * Mutable, chainable text style in which most flags are tri-state ints (-1 undefined, 0 off, 1
 * on), line spacing uses Float.MAX_VALUE as undefined, and the two colors carry separate presence
 * flags. mergeWith fills only this object's undefined fields from a parent and returns this, so a
 * child style can be layered over inherited defaults; fields the child already set always win.
 * Boolean getters read undefined as false, while the color getters throw until a color is set.
 */
package o;

import android.text.Layout;

import androidx.annotation.Nullable;

final class TextAttributes
{
	/**
	 * Marks an int attribute as unset; the setters only ever store 0 or 1 for the boolean flags,
	 * so merging can tell unset apart from false.
	 */
	private static final int NOT_DEFINED = -1;

	private int bold;
	private int italic;
	private int strikethrough;
	private int allCaps;
	@Nullable
	private String fontName;
	@Nullable
	private Layout.Alignment horizontalAlignment;
	@Nullable
	private Layout.Alignment verticalAlignment;
	private int gravity;
	@Nullable
	private Icon icon;
	@Nullable
	private String description;
	private int singleLine;
	private int fontColor;
	private boolean hasFontColor;
	private int backgroundColor;
	private boolean hasBackgroundColor;
	private float lineSpacing;
	private float textSize;
	private int textSizeUnit;
	private int maxLines;

	public TextAttributes()
	{
		bold = NOT_DEFINED;
		italic = NOT_DEFINED;
		strikethrough = NOT_DEFINED;
		allCaps = NOT_DEFINED;
		textSizeUnit = NOT_DEFINED;
		maxLines = NOT_DEFINED;
		gravity = NOT_DEFINED;
		singleLine = NOT_DEFINED;
		// Float.MAX_VALUE marks line spacing as unset, leaving 0 usable as a real value; textSize
		// has no marker of its own and counts as set when textSizeUnit is.
		lineSpacing = Float.MAX_VALUE;
	}

	/**
	 * @return The style flags that are set (1 and 2 combined), or -1 if neither is defined.
	 */
	public int getStyle()
	{
		if( strikethrough == NOT_DEFINED && allCaps == NOT_DEFINED )
		{
			return NOT_DEFINED;
		}
		// Strikethrough maps to bit 1 and all caps to bit 2, and an undefined flag adds no bit:
		// strikethrough undefined with all caps on gives 2, and both on give 3.
		return ( strikethrough == 1 ? 1 : 0 ) | ( allCaps == 1 ? 2 : 0 );
	}

	public boolean isBold()
	{
		// Both unset (-1) and off (0) read as false here.
		return bold == 1;
	}

	public TextAttributes setBold( boolean bold )
	{
		this.bold = bold ? 1 : 0;
		return this;
	}

	public boolean isItalic()
	{
		return italic == 1;
	}

	public TextAttributes setItalic( boolean italic )
	{
		this.italic = italic ? 1 : 0;
		return this;
	}

	public TextAttributes setStrikethrough( boolean strikethrough )
	{
		this.strikethrough = strikethrough ? 1 : 0;
		return this;
	}

	public TextAttributes setAllCaps( boolean allCaps )
	{
		this.allCaps = allCaps ? 1 : 0;
		return this;
	}

	@Nullable
	public String getDescription()
	{
		return description;
	}

	public TextAttributes setDescription( @Nullable final String description )
	{
		this.description = description;
		return this;
	}

	public int getFontColor()
	{
		// Call hasFontColor first; reading an unset color throws instead of returning a default.
		if( !hasFontColor )
		{
			throw new IllegalStateException( "Font color has not been defined." );
		}
		return fontColor;
	}

	public TextAttributes setFontColor( int fontColor )
	{
		this.fontColor = fontColor;
		this.hasFontColor = true;
		return this;
	}

	public boolean hasFontColor()
	{
		return hasFontColor;
	}

	public int getBackgroundColor()
	{
		if( !hasBackgroundColor )
		{
			throw new IllegalStateException( "Background color has not been defined." );
		}
		return backgroundColor;
	}

	public TextAttributes setBackgroundColor( int backgroundColor )
	{
		this.backgroundColor = backgroundColor;
		this.hasBackgroundColor = true;
		return this;
	}

	public boolean hasBackgroundColor()
	{
		return hasBackgroundColor;
	}

	public TextAttributes setLineSpacing( float lineSpacing )
	{
		this.lineSpacing = lineSpacing;
		return this;
	}

	public float getLineSpacing()
	{
		return lineSpacing;
	}

	public TextAttributes mergeWith( @Nullable final TextAttributes textAttributes )
	{
		// The public merge always includes background color and max lines.
		return mergeWith( textAttributes, true );
	}

	private TextAttributes mergeWith( @Nullable final TextAttributes parentAttribute,
	                                  final boolean applyColors )
	{
		if( parentAttribute != null )
		{
			// Each check copies from the parent only when this object's value is unset, so values
			// already set here are never overwritten; a parent value that is itself unset is
			// copied without effect.
			if( !hasFontColor && parentAttribute.hasFontColor )
			{
				setFontColor( parentAttribute.fontColor );
			}
			if( strikethrough == NOT_DEFINED )
			{
				strikethrough = parentAttribute.strikethrough;
			}
			if( allCaps == NOT_DEFINED )
			{
				allCaps = parentAttribute.allCaps;
			}
			if( this.description == null && parentAttribute.description != null )
			{
				this.description = parentAttribute.description;
			}
			if( fontName == null && parentAttribute.fontName != null )
			{
				fontName = parentAttribute.fontName;
			}
			if( bold == NOT_DEFINED )
			{
				bold = parentAttribute.bold;
			}
			if( italic == NOT_DEFINED )
			{
				italic = parentAttribute.italic;
			}
			if( gravity == NOT_DEFINED )
			{
				gravity = parentAttribute.gravity;
			}
			if( horizontalAlignment == null && parentAttribute.horizontalAlignment != null )
			{
				horizontalAlignment = parentAttribute.horizontalAlignment;
			}
			if( this.verticalAlignment == null && parentAttribute.verticalAlignment != null )
			{
				this.verticalAlignment = parentAttribute.verticalAlignment;
			}
			if( singleLine == NOT_DEFINED )
			{
				singleLine = parentAttribute.singleLine;
			}
			if( textSizeUnit == NOT_DEFINED )
			{
				// Size and unit travel together: the size is copied only when the unit is unset,
				// so a size set here without a unit is replaced by the parent's size.
				textSizeUnit = parentAttribute.textSizeUnit;
				textSize = parentAttribute.textSize;
			}
			if( icon == null )
			{
				// The icon is taken whenever this one is null, even if the parent's icon is also
				// null.
				icon = parentAttribute.icon;
			}
			if( lineSpacing == Float.MAX_VALUE )
			{
				lineSpacing = parentAttribute.lineSpacing;
			}
			if( applyColors && !hasBackgroundColor && parentAttribute.hasBackgroundColor )
			{
				// setBackgroundColor also sets the presence flag, so the merged color reads back
				// without throwing.
				setBackgroundColor( parentAttribute.backgroundColor );
			}
			if( applyColors && maxLines == NOT_DEFINED && parentAttribute.maxLines != NOT_DEFINED )
			{
				// Max lines is copied only when the parent actually defines it.
				maxLines = parentAttribute.maxLines;
			}
		}
		return this;
	}

	public TextAttributes setFontName( @Nullable final String fontName )
	{
		this.fontName = fontName;
		return this;
	}

	@Nullable
	public String getFontName()
	{
		return fontName;
	}

	public TextAttributes setMaxLines( final int maxLines )
	{
		this.maxLines = maxLines;
		return this;
	}

	public int getMaxLines()
	{
		return maxLines;
	}

	public TextAttributes setGravity( final int gravity )
	{
		this.gravity = gravity;
		return this;
	}

	public int getGravity()
	{
		return this.gravity;
	}

	@Nullable
	public Layout.Alignment getHorizontalAlignment()
	{
		return horizontalAlignment;
	}

	public TextAttributes setHorizontalAlignment( @Nullable Layout.Alignment horizontalAlignment )
	{
		this.horizontalAlignment = horizontalAlignment;
		return this;
	}

	@Nullable
	public Layout.Alignment getVerticalAlignment()
	{
		return verticalAlignment;
	}

	public TextAttributes setVerticalAlignment( @Nullable final Layout.Alignment verticalAlignment )
	{
		this.verticalAlignment = verticalAlignment;
		return this;
	}

	public boolean isSingleLine()
	{
		return singleLine == 1;
	}

	public TextAttributes setSingleLine( boolean singleLine )
	{
		this.singleLine = singleLine ? 1 : 0;
		return this;
	}

	@Nullable
	public Icon getIcon()
	{
		return icon;
	}

	public TextAttributes setIcon( @Nullable final Icon icon )
	{
		this.icon = icon;
		return this;
	}

	public TextAttributes setTextSize( final float textSize )
	{
		this.textSize = textSize;
		return this;
	}

	public TextAttributes setTextSizeUnit( final int textSizeUnit )
	{
		this.textSizeUnit = textSizeUnit;
		return this;
	}

	public int getTextSizeUnit()
	{
		return textSizeUnit;
	}

	public float getTextSize()
	{
		return textSize;
	}
}
