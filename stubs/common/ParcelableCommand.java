// Stands in for ExoPlayer's SpliceCommand (com.google.android.exoplayer2.metadata.scte35.SpliceCommand) under the
// release's name common.ParcelableCommand, for common.EventMessage.
package common;

import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;

public abstract class ParcelableCommand extends SpliceCommand {
}
