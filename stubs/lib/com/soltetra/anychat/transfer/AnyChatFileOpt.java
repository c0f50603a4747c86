// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatFileOpt): options of
// AnyChatTransfer; the stand-in has none.
package com.soltetra.anychat.transfer;

public class AnyChatFileOpt {
}
