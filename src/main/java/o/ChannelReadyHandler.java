/*
 * Registers a fixed list of service classes on one ChannelSender whenever the function is invoked.
 * invoke casts its single argument and passes it to handle. handle first initialises the channel,
 * then runs the same sequence once per service: a binding INSTANCE, an event kind and a session go
 * into a ChannelMessage along with a transport built from the service class. The message payload
 * is then encoded and sent with a listener that wraps the message. Apart from INSTANCE the class
 * has no fields, so all state lives in the channel and in the objects these calls create. The
 * sends are issued strictly in source order, one block after another.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.legacy.api.VoucherRestService;

/**
 * Holds no state of its own, so each call to invoke or handle depends only on its argument and on
 * the static objects it reads. invoke is the entry point reached through OneArgFunction. handle
 * does the work and can also be called directly with an already typed channel, which skips the
 * cast.
 */
final class ChannelReadyHandler extends LambdaBase
  implements OneArgFunction
{
  /**
   * Shared instance for places that expect a OneArgFunction. The class keeps no fields, so callers
   * can share it freely. The constructor is package-private, so code in the same package can still
   * create more instances, and they behave the same.
   */
  public static final ChannelReadyHandler INSTANCE = new ChannelReadyHandler();

  ChannelReadyHandler()
  {
    // Passes the constant 1 up to LambdaBase; invoke below declares exactly one parameter.
    super(1);
  }

  /**
   * Adapts the untyped function interface to handle. An argument that is not a ChannelSender makes
   * the cast throw ClassCastException before handle runs, so nothing is initialised or sent. A
   * null passes the cast and reaches handle unchanged.
   */
  @Override
  public Object invoke(Object arg) {
    handle((ChannelSender) arg);
    // The result carries no data: callers get the shared VoidResult.INSTANCE whatever handle did,
    // so only an exception from handle shows that something failed.
    return VoidResult.INSTANCE;
  }

  // Registers a binding for each service type on the given channel.
  public final void handle(ChannelSender channel) {
    // Runs once, before any message is built or sent, so every send below sees the channel as it
    // is after this call. It receives only the channel and a literal empty string; nothing else in
    // the method feeds into it.
    ChannelInit.init(channel, "");

    // Start of the per-service template that repeats to the end of the method. Each block takes a
    // binding INSTANCE, an event kind, a session and a fresh list. It builds a ChannelMessage
    // around a transport for one service class, encodes the payload, and sends the text with a
    // listener. It then adds that listener to the channel callbacks if the channel reports ready,
    // and constructs a ChannelBinding. To add a service, copy a whole block and give it new local
    // names.
    ServiceBinding1 useCase1 = ServiceBinding1.INSTANCE;
    // callbacks1 is just the static ChannelCallbacks.Companion reference, and every block reads
    // that same object. getSession() is called here for the message and called again later for the
    // encoder, rather than reusing session1.
    ChannelEvent event1 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks1 = ChannelCallbacks.Companion; ChannelSession session1 = callbacks1.getSession();
    // Each message gets a new list, so no two messages built in this method share one; anything
    // added to this list reaches only channelMessage1.
    List listenForCallbacks1 = ChannelLists.newList();

    // Apart from the binding at the top of the block, this class literal is the only input that
    // changes from service to service. In this block ServiceBinding1 goes with ApiService1, and
    // the same suffix pairing holds in every ServiceBindingN block but one.
    ChannelTransport channelTransport1 = ChannelTransportFactory.create(ApiService1.class);

    // The constructor arguments run in a fixed order: session, transport, null, binding, event,
    // list. Every template block passes null in the third position, so a copied block must keep
    // this exact order.
    ChannelMessage channelMessage1 = new ChannelMessage(session1, channelTransport1, null, useCase1, event1, listenForCallbacks1);

    // The payload is read from the finished message, so the message must be built before this
    // call. The middle argument is null here, as in every block.
    String encodedMessage1 = MessageEncoder.encode(channelMessage1.getPayload(), null, callbacks1.getSession());
    // The listener wraps the same message object whose payload was just encoded, so the sent text
    // and the listener that goes with it come from one message.
    ChannelListener listener1 = new ChannelListener(channelMessage1);
    // Three steps run in a fixed order. First the send, which receives the listener. Then, only if
    // isReady() returns true at that moment, the listener is also added to the channel callbacks.
    // Last, a ChannelBinding is made from the channel and the listener. The binding is not stored
    // in any variable, so whatever it does happens inside its constructor. The arguments false, 4
    // and null are the same in every block.
    ChannelSender.send(channel, encodedMessage1, listener1, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener1); new ChannelBinding(channel, listener1);

    // The local counter and the class suffixes are independent: useCase2 holds ServiceBinding13,
    // and its transport comes from ApiService13. Only the class names decide what is registered;
    // the local names just keep each block's variables apart, because all blocks share one method
    // scope.
    ServiceBinding13 useCase2 = ServiceBinding13.INSTANCE;
    ChannelEvent event2 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks2 = ChannelCallbacks.Companion; ChannelSession session2 = callbacks2.getSession();
    List listenForCallbacks2 = ChannelLists.newList();

    // When a block is copied, this class literal and the binding at the top must be changed
    // together; nothing in this method checks that they match.
    ChannelTransport channelTransport2 = ChannelTransportFactory.create(ApiService13.class);

    ChannelMessage channelMessage2 = new ChannelMessage(session2, channelTransport2, null, useCase2, event2, listenForCallbacks2);

    String encodedMessage2 = MessageEncoder.encode(channelMessage2.getPayload(), null, callbacks2.getSession());
    ChannelListener listener2 = new ChannelListener(channelMessage2);
    // isReady() is called afresh in each block, so the choice to add a listener to the callbacks
    // is made per listener at that moment. If the channel's readiness changes partway through
    // handle, earlier and later listeners can be treated differently.
    ChannelSender.send(channel, encodedMessage2, listener2, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener2); new ChannelBinding(channel, listener2);

    // Blocks run strictly top to bottom: this service's send is issued only after the blocks above
    // have returned from ChannelSender.send and from their ChannelBinding constructors.
    ServiceBinding22 useCase3 = ServiceBinding22.INSTANCE;
    ChannelEvent event3 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks3 = ChannelCallbacks.Companion; ChannelSession session3 = callbacks3.getSession();
    List listenForCallbacks3 = ChannelLists.newList();

    ChannelTransport channelTransport3 = ChannelTransportFactory.create(ApiService22.class);

    ChannelMessage channelMessage3 = new ChannelMessage(session3, channelTransport3, null, useCase3, event3, listenForCallbacks3);

    String encodedMessage3 = MessageEncoder.encode(channelMessage3.getPayload(), null, callbacks3.getSession());
    ChannelListener listener3 = new ChannelListener(channelMessage3);
    // If any call in a block throws, handle stops there. Services sent by earlier blocks stay sent
    // and bound, and no later block runs, so the channel is left with only part of the
    // registrations.
    ChannelSender.send(channel, encodedMessage3, listener3, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener3); new ChannelBinding(channel, listener3);

    ServiceBinding33 useCase4 = ServiceBinding33.INSTANCE;
    ChannelEvent event4 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks4 = ChannelCallbacks.Companion; ChannelSession session4 = callbacks4.getSession();
    List listenForCallbacks4 = ChannelLists.newList();

    ChannelTransport channelTransport4 = ChannelTransportFactory.create(ApiService33.class);

    ChannelMessage channelMessage4 = new ChannelMessage(session4, channelTransport4, null, useCase4, event4, listenForCallbacks4);

    String encodedMessage4 = MessageEncoder.encode(channelMessage4.getPayload(), null, callbacks4.getSession());
    ChannelListener listener4 = new ChannelListener(channelMessage4);
    // Calling handle twice on the same channel repeats every block. New messages, listeners and
    // bindings are created and sent again, and if the channel is ready the new listeners are added
    // next to the old ones. Nothing in this method looks for an earlier registration.
    ChannelSender.send(channel, encodedMessage4, listener4, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener4); new ChannelBinding(channel, listener4);

    ServiceBinding43 useCase5 = ServiceBinding43.INSTANCE;
    ChannelEvent event5 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks5 = ChannelCallbacks.Companion; ChannelSession session5 = callbacks5.getSession();
    List listenForCallbacks5 = ChannelLists.newList();

    ChannelTransport channelTransport5 = ChannelTransportFactory.create(ApiService43.class);

    ChannelMessage channelMessage5 = new ChannelMessage(session5, channelTransport5, null, useCase5, event5, listenForCallbacks5);

    String encodedMessage5 = MessageEncoder.encode(channelMessage5.getPayload(), null, callbacks5.getSession());
    ChannelListener listener5 = new ChannelListener(channelMessage5);
    ChannelSender.send(channel, encodedMessage5, listener5, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener5); new ChannelBinding(channel, listener5);

    ServiceBinding49 useCase6 = ServiceBinding49.INSTANCE;
    ChannelEvent event6 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks6 = ChannelCallbacks.Companion; ChannelSession session6 = callbacks6.getSession();
    List listenForCallbacks6 = ChannelLists.newList();

    ChannelTransport channelTransport6 = ChannelTransportFactory.create(ApiService49.class);

    ChannelMessage channelMessage6 = new ChannelMessage(session6, channelTransport6, null, useCase6, event6, listenForCallbacks6);

    String encodedMessage6 = MessageEncoder.encode(channelMessage6.getPayload(), null, callbacks6.getSession());
    ChannelListener listener6 = new ChannelListener(channelMessage6);
    ChannelSender.send(channel, encodedMessage6, listener6, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener6); new ChannelBinding(channel, listener6);

    // This block declares callbacks7, which the next block reads instead of declaring its own.
    // This block must therefore stay above the next one, or the method no longer compiles.
    ServiceBinding50 useCase7 = ServiceBinding50.INSTANCE;
    ChannelEvent event7 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks7 = ChannelCallbacks.Companion; ChannelSession session7 = callbacks7.getSession();
    List listenForCallbacks7 = ChannelLists.newList();

    ChannelTransport channelTransport7 = ChannelTransportFactory.create(ApiService50.class);

    ChannelMessage channelMessage7 = new ChannelMessage(session7, channelTransport7, null, useCase7, event7, listenForCallbacks7);

    String encodedMessage7 = MessageEncoder.encode(channelMessage7.getPayload(), null, callbacks7.getSession());
    ChannelListener listener7 = new ChannelListener(channelMessage7);
    ChannelSender.send(channel, encodedMessage7, listener7, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener7); new ChannelBinding(channel, listener7);

    // This block differs from the template in four ways. The event is ChannelEvent.Factory instead
    // of Singleton. It declares no callbacks variable of its own. The encoder reuses the session
    // already fetched for the message. The send uses a NavigationCallbackHolder, with no readiness
    // check and no callbacks add. Pasting the template over this block would change all four.
    DiscountsServiceFactory useCase8 = DiscountsServiceFactory.INSTANCE;
    // callbacks7 is the same ChannelCallbacks.Companion reference that every block holds, so the
    // session comes through the same object as in the other blocks; only the event kind differs
    // from the blocks around it.
    ChannelSession session8 = callbacks7.getSession(); ChannelEvent event8 = ChannelEvent.Factory;
    List listenForCallbacks8 = ChannelLists.newList();

    ChannelTransport channelTransport8 = ChannelTransportFactory.create(DiscountsService.class);

    ChannelMessage channelMessage8 = new ChannelMessage(session8, channelTransport8, null, useCase8, event8, listenForCallbacks8);

    // One getSession() result feeds both the message and the encoder here, whereas the template
    // blocks call getSession() a second time for the encoder.
    String encodedMessage8 = MessageEncoder.encode(channelMessage8.getPayload(), null, session8);
    // The holder is built from the message, the way a ChannelListener is built elsewhere, and it
    // is the object that both the send and the ChannelBinding receive.
    NavigationCallbackHolder navHolder = new NavigationCallbackHolder(channelMessage8);
    // Unlike every other block, the holder is never added to channel.getCallbacks(), whatever
    // isReady() returns; only the send and the ChannelBinding get it.
    ChannelSender.send(channel, encodedMessage8, navHolder, false, 4, null); new ChannelBinding(channel, navHolder);

    // Back to the template with ChannelEvent.Singleton. Each binding named with a Factory suffix
    // pairs with the class of the same name without it, as LocationServicesFactory does with
    // LocationServices here and DiscountsServiceFactory with DiscountsService above.
    LocationServicesFactory useCase9 = LocationServicesFactory.INSTANCE;
    ChannelEvent event9 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks9 = ChannelCallbacks.Companion; ChannelSession session9 = callbacks9.getSession();
    List listenForCallbacks9 = ChannelLists.newList();

    ChannelTransport channelTransport9 = ChannelTransportFactory.create(LocationServices.class);

    ChannelMessage channelMessage9 = new ChannelMessage(session9, channelTransport9, null, useCase9, event9, listenForCallbacks9);

    String encodedMessage9 = MessageEncoder.encode(channelMessage9.getPayload(), null, callbacks9.getSession());
    ChannelListener listener9 = new ChannelListener(channelMessage9);
    ChannelSender.send(channel, encodedMessage9, listener9, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener9); new ChannelBinding(channel, listener9);

    // From here the ServiceBindingN blocks are not in numeric order: 4, 2, 3, 5, 10, and later 15
    // before 14. Sends follow source order, not the numbers, so moving a block changes when its
    // service goes out.
    ServiceBinding4 useCase10 = ServiceBinding4.INSTANCE;
    ChannelEvent event10 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks10 = ChannelCallbacks.Companion; ChannelSession session10 = callbacks10.getSession();
    List listenForCallbacks10 = ChannelLists.newList();

    ChannelTransport channelTransport10 = ChannelTransportFactory.create(ApiService4.class);

    ChannelMessage channelMessage10 = new ChannelMessage(session10, channelTransport10, null, useCase10, event10, listenForCallbacks10);

    String encodedMessage10 = MessageEncoder.encode(channelMessage10.getPayload(), null, callbacks10.getSession());
    ChannelListener listener10 = new ChannelListener(channelMessage10);
    ChannelSender.send(channel, encodedMessage10, listener10, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener10); new ChannelBinding(channel, listener10);

    ServiceBinding2 useCase19 = ServiceBinding2.INSTANCE;
    ChannelEvent event19 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks19 = ChannelCallbacks.Companion; ChannelSession session19 = callbacks19.getSession();
    List listenForCallbacks19 = ChannelLists.newList();

    ChannelTransport channelTransport19 = ChannelTransportFactory.create(ApiService2.class);

    ChannelMessage channelMessage19 = new ChannelMessage(session19, channelTransport19, null, useCase19, event19, listenForCallbacks19);

    String encodedMessage19 = MessageEncoder.encode(channelMessage19.getPayload(), null, callbacks19.getSession());
    ChannelListener listener19 = new ChannelListener(channelMessage19);
    // The callbacks add comes after the send. On a ready channel, the listener therefore joins the
    // callbacks only after the send call has returned; moving the add above the send would attach
    // it before its message is sent.
    ChannelSender.send(channel, encodedMessage19, listener19, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener19); new ChannelBinding(channel, listener19);

    ServiceBinding3 useCase21 = ServiceBinding3.INSTANCE;
    ChannelEvent event21 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks21 = ChannelCallbacks.Companion; ChannelSession session21 = callbacks21.getSession();
    List listenForCallbacks21 = ChannelLists.newList();

    ChannelTransport channelTransport21 = ChannelTransportFactory.create(ApiService3.class);

    ChannelMessage channelMessage21 = new ChannelMessage(session21, channelTransport21, null, useCase21, event21, listenForCallbacks21);

    String encodedMessage21 = MessageEncoder.encode(channelMessage21.getPayload(), null, callbacks21.getSession());
    ChannelListener listener21 = new ChannelListener(channelMessage21);
    ChannelSender.send(channel, encodedMessage21, listener21, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener21); new ChannelBinding(channel, listener21);

    ServiceBinding5 useCase22 = ServiceBinding5.INSTANCE;
    ChannelEvent event22 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks22 = ChannelCallbacks.Companion; ChannelSession session22 = callbacks22.getSession();
    List listenForCallbacks22 = ChannelLists.newList();

    ChannelTransport channelTransport22 = ChannelTransportFactory.create(ApiService5.class);

    ChannelMessage channelMessage22 = new ChannelMessage(session22, channelTransport22, null, useCase22, event22, listenForCallbacks22);

    String encodedMessage22 = MessageEncoder.encode(channelMessage22.getPayload(), null, callbacks22.getSession());
    ChannelListener listener22 = new ChannelListener(channelMessage22);
    ChannelSender.send(channel, encodedMessage22, listener22, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener22); new ChannelBinding(channel, listener22);

    ServiceBinding10 useCase23 = ServiceBinding10.INSTANCE;
    ChannelEvent event23 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks23 = ChannelCallbacks.Companion; ChannelSession session23 = callbacks23.getSession();
    List listenForCallbacks23 = ChannelLists.newList();

    ChannelTransport channelTransport23 = ChannelTransportFactory.create(ApiService10.class);

    ChannelMessage channelMessage23 = new ChannelMessage(session23, channelTransport23, null, useCase23, event23, listenForCallbacks23);

    String encodedMessage23 = MessageEncoder.encode(channelMessage23.getPayload(), null, callbacks23.getSession());
    ChannelListener listener23 = new ChannelListener(channelMessage23);
    ChannelSender.send(channel, encodedMessage23, listener23, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener23); new ChannelBinding(channel, listener23);

    // Four factory-based blocks run in a row from here. Unlike the DiscountsServiceFactory block,
    // they follow the standard template exactly: each sends with a ChannelListener and goes
    // through the readiness check.
    ShoppingMallsServiceFactory useCase24 = ShoppingMallsServiceFactory.INSTANCE;
    ChannelEvent event24 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks24 = ChannelCallbacks.Companion; ChannelSession session24 = callbacks24.getSession();
    List listenForCallbacks24 = ChannelLists.newList();

    ChannelTransport channelTransport24 = ChannelTransportFactory.create(ShoppingMallsService.class);

    ChannelMessage channelMessage24 = new ChannelMessage(session24, channelTransport24, null, useCase24, event24, listenForCallbacks24);

    String encodedMessage24 = MessageEncoder.encode(channelMessage24.getPayload(), null, callbacks24.getSession());
    ChannelListener listener24 = new ChannelListener(channelMessage24);
    ChannelSender.send(channel, encodedMessage24, listener24, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener24); new ChannelBinding(channel, listener24);

    AppOpsHandlerFactory useCase25 = AppOpsHandlerFactory.INSTANCE;
    ChannelEvent event25 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks25 = ChannelCallbacks.Companion; ChannelSession session25 = callbacks25.getSession();
    List listenForCallbacks25 = ChannelLists.newList();

    ChannelTransport channelTransport25 = ChannelTransportFactory.create(AppOpsHandler.class);

    ChannelMessage channelMessage25 = new ChannelMessage(session25, channelTransport25, null, useCase25, event25, listenForCallbacks25);

    String encodedMessage25 = MessageEncoder.encode(channelMessage25.getPayload(), null, callbacks25.getSession());
    ChannelListener listener25 = new ChannelListener(channelMessage25);
    ChannelSender.send(channel, encodedMessage25, listener25, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener25); new ChannelBinding(channel, listener25);

    SpecialEventsServiceFactory useCase26 = SpecialEventsServiceFactory.INSTANCE;
    ChannelEvent event26 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks26 = ChannelCallbacks.Companion; ChannelSession session26 = callbacks26.getSession();
    List listenForCallbacks26 = ChannelLists.newList();

    ChannelTransport channelTransport26 = ChannelTransportFactory.create(SpecialEventsService.class);

    ChannelMessage channelMessage26 = new ChannelMessage(session26, channelTransport26, null, useCase26, event26, listenForCallbacks26);

    String encodedMessage26 = MessageEncoder.encode(channelMessage26.getPayload(), null, callbacks26.getSession());
    ChannelListener listener26 = new ChannelListener(channelMessage26);
    ChannelSender.send(channel, encodedMessage26, listener26, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener26); new ChannelBinding(channel, listener26);

    // CoreService's block ends this run of factory blocks; the numbered bindings resume after it.
    CoreServiceFactory useCase27 = CoreServiceFactory.INSTANCE;
    ChannelEvent event27 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks27 = ChannelCallbacks.Companion; ChannelSession session27 = callbacks27.getSession();
    List listenForCallbacks27 = ChannelLists.newList();

    ChannelTransport channelTransport27 = ChannelTransportFactory.create(CoreService.class);

    ChannelMessage channelMessage27 = new ChannelMessage(session27, channelTransport27, null, useCase27, event27, listenForCallbacks27);

    String encodedMessage27 = MessageEncoder.encode(channelMessage27.getPayload(), null, callbacks27.getSession());
    ChannelListener listener27 = new ChannelListener(channelMessage27);
    ChannelSender.send(channel, encodedMessage27, listener27, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener27); new ChannelBinding(channel, listener27);

    // The binding and the transport class are the only lines that differ between template blocks;
    // the event, the null arguments and the send arguments repeat unchanged.
    ServiceBinding15 useCase28 = ServiceBinding15.INSTANCE;
    ChannelEvent event28 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks28 = ChannelCallbacks.Companion; ChannelSession session28 = callbacks28.getSession();
    List listenForCallbacks28 = ChannelLists.newList();

    ChannelTransport channelTransport28 = ChannelTransportFactory.create(ApiService15.class);

    ChannelMessage channelMessage28 = new ChannelMessage(session28, channelTransport28, null, useCase28, event28, listenForCallbacks28);

    String encodedMessage28 = MessageEncoder.encode(channelMessage28.getPayload(), null, callbacks28.getSession());
    ChannelListener listener28 = new ChannelListener(channelMessage28);
    ChannelSender.send(channel, encodedMessage28, listener28, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener28); new ChannelBinding(channel, listener28);

    ServiceBinding14 useCase29 = ServiceBinding14.INSTANCE;
    ChannelEvent event29 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks29 = ChannelCallbacks.Companion; ChannelSession session29 = callbacks29.getSession();
    List listenForCallbacks29 = ChannelLists.newList();

    ChannelTransport channelTransport29 = ChannelTransportFactory.create(ApiService14.class);

    ChannelMessage channelMessage29 = new ChannelMessage(session29, channelTransport29, null, useCase29, event29, listenForCallbacks29);

    String encodedMessage29 = MessageEncoder.encode(channelMessage29.getPayload(), null, callbacks29.getSession());
    ChannelListener listener29 = new ChannelListener(channelMessage29);
    ChannelSender.send(channel, encodedMessage29, listener29, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener29); new ChannelBinding(channel, listener29);

    // A binding is matched to its service class only by sitting in the same block. Here
    // ServiceBinding11 goes with VoucherRestService, the one service in this method taken from
    // pl.ixvenia.datasource.legacy.api rather than from package o. Moving either line to another
    // block silently changes the pairing.
    ServiceBinding11 useCase30 = ServiceBinding11.INSTANCE;
    ChannelEvent event30 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks30 = ChannelCallbacks.Companion; ChannelSession session30 = callbacks30.getSession();
    List listenForCallbacks30 = ChannelLists.newList();

    ChannelTransport channelTransport30 = ChannelTransportFactory.create(VoucherRestService.class);

    ChannelMessage channelMessage30 = new ChannelMessage(session30, channelTransport30, null, useCase30, event30, listenForCallbacks30);

    String encodedMessage30 = MessageEncoder.encode(channelMessage30.getPayload(), null, callbacks30.getSession());
    ChannelListener listener30 = new ChannelListener(channelMessage30);
    ChannelSender.send(channel, encodedMessage30, listener30, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener30); new ChannelBinding(channel, listener30);

    // After the VoucherRestService block, the ServiceBindingN and ApiServiceN suffixes match again
    // in every remaining block.
    ServiceBinding12 useCase31 = ServiceBinding12.INSTANCE;
    ChannelEvent event31 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks31 = ChannelCallbacks.Companion; ChannelSession session31 = callbacks31.getSession();
    List listenForCallbacks31 = ChannelLists.newList();

    ChannelTransport channelTransport31 = ChannelTransportFactory.create(ApiService12.class);

    ChannelMessage channelMessage31 = new ChannelMessage(session31, channelTransport31, null, useCase31, event31, listenForCallbacks31);

    String encodedMessage31 = MessageEncoder.encode(channelMessage31.getPayload(), null, callbacks31.getSession());
    ChannelListener listener31 = new ChannelListener(channelMessage31);
    ChannelSender.send(channel, encodedMessage31, listener31, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener31); new ChannelBinding(channel, listener31);

    ServiceBinding17 useCase32 = ServiceBinding17.INSTANCE;
    ChannelEvent event32 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks32 = ChannelCallbacks.Companion; ChannelSession session32 = callbacks32.getSession();
    List listenForCallbacks32 = ChannelLists.newList();

    ChannelTransport channelTransport32 = ChannelTransportFactory.create(ApiService17.class);

    ChannelMessage channelMessage32 = new ChannelMessage(session32, channelTransport32, null, useCase32, event32, listenForCallbacks32);

    String encodedMessage32 = MessageEncoder.encode(channelMessage32.getPayload(), null, callbacks32.getSession());
    ChannelListener listener32 = new ChannelListener(channelMessage32);
    ChannelSender.send(channel, encodedMessage32, listener32, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener32); new ChannelBinding(channel, listener32);

    ServiceBinding16 useCase33 = ServiceBinding16.INSTANCE;
    ChannelEvent event33 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks33 = ChannelCallbacks.Companion; ChannelSession session33 = callbacks33.getSession();
    List listenForCallbacks33 = ChannelLists.newList();

    ChannelTransport channelTransport33 = ChannelTransportFactory.create(ApiService16.class);

    ChannelMessage channelMessage33 = new ChannelMessage(session33, channelTransport33, null, useCase33, event33, listenForCallbacks33);

    String encodedMessage33 = MessageEncoder.encode(channelMessage33.getPayload(), null, callbacks33.getSession());
    ChannelListener listener33 = new ChannelListener(channelMessage33);
    ChannelSender.send(channel, encodedMessage33, listener33, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener33); new ChannelBinding(channel, listener33);

    ServiceBinding18 useCase34 = ServiceBinding18.INSTANCE;
    ChannelEvent event34 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks34 = ChannelCallbacks.Companion; ChannelSession session34 = callbacks34.getSession();
    // listenForCallbacks is a raw List, so nothing constrains what is put in it. Each block asks
    // ChannelLists.newList() for its own list instead of sharing one.
    List listenForCallbacks34 = ChannelLists.newList();

    ChannelTransport channelTransport34 = ChannelTransportFactory.create(ApiService18.class);

    ChannelMessage channelMessage34 = new ChannelMessage(session34, channelTransport34, null, useCase34, event34, listenForCallbacks34);

    String encodedMessage34 = MessageEncoder.encode(channelMessage34.getPayload(), null, callbacks34.getSession());
    ChannelListener listener34 = new ChannelListener(channelMessage34);
    ChannelSender.send(channel, encodedMessage34, listener34, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener34); new ChannelBinding(channel, listener34);

    ServiceBinding19 useCase35 = ServiceBinding19.INSTANCE;
    ChannelEvent event35 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks35 = ChannelCallbacks.Companion; ChannelSession session35 = callbacks35.getSession();
    List listenForCallbacks35 = ChannelLists.newList();

    ChannelTransport channelTransport35 = ChannelTransportFactory.create(ApiService19.class);

    ChannelMessage channelMessage35 = new ChannelMessage(session35, channelTransport35, null, useCase35, event35, listenForCallbacks35);

    String encodedMessage35 = MessageEncoder.encode(channelMessage35.getPayload(), null, callbacks35.getSession());
    ChannelListener listener35 = new ChannelListener(channelMessage35);
    ChannelSender.send(channel, encodedMessage35, listener35, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener35); new ChannelBinding(channel, listener35);

    ServiceBinding20 useCase36 = ServiceBinding20.INSTANCE;
    ChannelEvent event36 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks36 = ChannelCallbacks.Companion; ChannelSession session36 = callbacks36.getSession();
    List listenForCallbacks36 = ChannelLists.newList();

    ChannelTransport channelTransport36 = ChannelTransportFactory.create(ApiService20.class);

    ChannelMessage channelMessage36 = new ChannelMessage(session36, channelTransport36, null, useCase36, event36, listenForCallbacks36);

    String encodedMessage36 = MessageEncoder.encode(channelMessage36.getPayload(), null, callbacks36.getSession());
    ChannelListener listener36 = new ChannelListener(channelMessage36);
    ChannelSender.send(channel, encodedMessage36, listener36, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener36); new ChannelBinding(channel, listener36);

    ServiceBinding21 useCase37 = ServiceBinding21.INSTANCE;
    ChannelEvent event37 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks37 = ChannelCallbacks.Companion; ChannelSession session37 = callbacks37.getSession();
    List listenForCallbacks37 = ChannelLists.newList();

    ChannelTransport channelTransport37 = ChannelTransportFactory.create(ApiService21.class);

    ChannelMessage channelMessage37 = new ChannelMessage(session37, channelTransport37, null, useCase37, event37, listenForCallbacks37);

    String encodedMessage37 = MessageEncoder.encode(channelMessage37.getPayload(), null, callbacks37.getSession());
    ChannelListener listener37 = new ChannelListener(channelMessage37);
    ChannelSender.send(channel, encodedMessage37, listener37, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener37); new ChannelBinding(channel, listener37);

    // ChannelEvent.Singleton is read from its static field again in each block rather than kept in
    // one local; only the block with the NavigationCallbackHolder picks ChannelEvent.Factory.
    ServiceBinding25 useCase38 = ServiceBinding25.INSTANCE;
    ChannelEvent event38 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks38 = ChannelCallbacks.Companion; ChannelSession session38 = callbacks38.getSession();
    List listenForCallbacks38 = ChannelLists.newList();

    ChannelTransport channelTransport38 = ChannelTransportFactory.create(ApiService25.class);

    ChannelMessage channelMessage38 = new ChannelMessage(session38, channelTransport38, null, useCase38, event38, listenForCallbacks38);

    String encodedMessage38 = MessageEncoder.encode(channelMessage38.getPayload(), null, callbacks38.getSession());
    ChannelListener listener38 = new ChannelListener(channelMessage38);
    ChannelSender.send(channel, encodedMessage38, listener38, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener38); new ChannelBinding(channel, listener38);

    ServiceBinding24 useCase39 = ServiceBinding24.INSTANCE;
    ChannelEvent event39 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks39 = ChannelCallbacks.Companion; ChannelSession session39 = callbacks39.getSession();
    List listenForCallbacks39 = ChannelLists.newList();

    ChannelTransport channelTransport39 = ChannelTransportFactory.create(ApiService24.class);

    ChannelMessage channelMessage39 = new ChannelMessage(session39, channelTransport39, null, useCase39, event39, listenForCallbacks39);

    String encodedMessage39 = MessageEncoder.encode(channelMessage39.getPayload(), null, callbacks39.getSession());
    ChannelListener listener39 = new ChannelListener(channelMessage39);
    ChannelSender.send(channel, encodedMessage39, listener39, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener39); new ChannelBinding(channel, listener39);

    // Here ServiceBinding23 is registered after 25 and 24, so its send goes out after theirs.
    ServiceBinding23 useCase43 = ServiceBinding23.INSTANCE;
    ChannelEvent event43 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks43 = ChannelCallbacks.Companion; ChannelSession session43 = callbacks43.getSession();
    List listenForCallbacks43 = ChannelLists.newList();

    ChannelTransport channelTransport43 = ChannelTransportFactory.create(ApiService23.class);

    ChannelMessage channelMessage43 = new ChannelMessage(session43, channelTransport43, null, useCase43, event43, listenForCallbacks43);

    String encodedMessage43 = MessageEncoder.encode(channelMessage43.getPayload(), null, callbacks43.getSession());
    ChannelListener listener43 = new ChannelListener(channelMessage43);
    ChannelSender.send(channel, encodedMessage43, listener43, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener43); new ChannelBinding(channel, listener43);

    // The local counter jumps from 43 to 45 here, and later to 67. Local names only need to be
    // unique within the method, so the gaps have no effect on what is sent.
    ServiceBinding27 useCase45 = ServiceBinding27.INSTANCE;
    ChannelEvent event45 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks45 = ChannelCallbacks.Companion; ChannelSession session45 = callbacks45.getSession();
    List listenForCallbacks45 = ChannelLists.newList();

    ChannelTransport channelTransport45 = ChannelTransportFactory.create(ApiService27.class);

    ChannelMessage channelMessage45 = new ChannelMessage(session45, channelTransport45, null, useCase45, event45, listenForCallbacks45);

    String encodedMessage45 = MessageEncoder.encode(channelMessage45.getPayload(), null, callbacks45.getSession());
    ChannelListener listener45 = new ChannelListener(channelMessage45);
    ChannelSender.send(channel, encodedMessage45, listener45, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener45); new ChannelBinding(channel, listener45);

    ServiceBinding30 useCase46 = ServiceBinding30.INSTANCE;
    ChannelEvent event46 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks46 = ChannelCallbacks.Companion; ChannelSession session46 = callbacks46.getSession();
    List listenForCallbacks46 = ChannelLists.newList();

    ChannelTransport channelTransport46 = ChannelTransportFactory.create(ApiService30.class);

    ChannelMessage channelMessage46 = new ChannelMessage(session46, channelTransport46, null, useCase46, event46, listenForCallbacks46);

    String encodedMessage46 = MessageEncoder.encode(channelMessage46.getPayload(), null, callbacks46.getSession());
    ChannelListener listener46 = new ChannelListener(channelMessage46);
    ChannelSender.send(channel, encodedMessage46, listener46, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener46); new ChannelBinding(channel, listener46);

    ServiceBinding29 useCase47 = ServiceBinding29.INSTANCE;
    ChannelEvent event47 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks47 = ChannelCallbacks.Companion; ChannelSession session47 = callbacks47.getSession();
    List listenForCallbacks47 = ChannelLists.newList();

    ChannelTransport channelTransport47 = ChannelTransportFactory.create(ApiService29.class);

    ChannelMessage channelMessage47 = new ChannelMessage(session47, channelTransport47, null, useCase47, event47, listenForCallbacks47);

    String encodedMessage47 = MessageEncoder.encode(channelMessage47.getPayload(), null, callbacks47.getSession());
    ChannelListener listener47 = new ChannelListener(channelMessage47);
    ChannelSender.send(channel, encodedMessage47, listener47, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener47); new ChannelBinding(channel, listener47);

    // ServiceBinding28 comes after 27, 30 and 29 in source order; sends keep that order.
    ServiceBinding28 useCase48 = ServiceBinding28.INSTANCE;
    ChannelEvent event48 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks48 = ChannelCallbacks.Companion; ChannelSession session48 = callbacks48.getSession();
    List listenForCallbacks48 = ChannelLists.newList();

    ChannelTransport channelTransport48 = ChannelTransportFactory.create(ApiService28.class);

    ChannelMessage channelMessage48 = new ChannelMessage(session48, channelTransport48, null, useCase48, event48, listenForCallbacks48);

    String encodedMessage48 = MessageEncoder.encode(channelMessage48.getPayload(), null, callbacks48.getSession());
    ChannelListener listener48 = new ChannelListener(channelMessage48);
    ChannelSender.send(channel, encodedMessage48, listener48, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener48); new ChannelBinding(channel, listener48);

    ServiceBinding26 useCase49 = ServiceBinding26.INSTANCE;
    ChannelEvent event49 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks49 = ChannelCallbacks.Companion; ChannelSession session49 = callbacks49.getSession();
    List listenForCallbacks49 = ChannelLists.newList();

    ChannelTransport channelTransport49 = ChannelTransportFactory.create(ApiService26.class);

    ChannelMessage channelMessage49 = new ChannelMessage(session49, channelTransport49, null, useCase49, event49, listenForCallbacks49);

    String encodedMessage49 = MessageEncoder.encode(channelMessage49.getPayload(), null, callbacks49.getSession());
    ChannelListener listener49 = new ChannelListener(channelMessage49);
    ChannelSender.send(channel, encodedMessage49, listener49, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener49); new ChannelBinding(channel, listener49);

    // ServiceBinding35 goes out before 34, 31 and 32, again by source position alone.
    ServiceBinding35 useCase50 = ServiceBinding35.INSTANCE;
    ChannelEvent event50 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks50 = ChannelCallbacks.Companion; ChannelSession session50 = callbacks50.getSession();
    List listenForCallbacks50 = ChannelLists.newList();

    ChannelTransport channelTransport50 = ChannelTransportFactory.create(ApiService35.class);

    ChannelMessage channelMessage50 = new ChannelMessage(session50, channelTransport50, null, useCase50, event50, listenForCallbacks50);

    String encodedMessage50 = MessageEncoder.encode(channelMessage50.getPayload(), null, callbacks50.getSession());
    ChannelListener listener50 = new ChannelListener(channelMessage50);
    ChannelSender.send(channel, encodedMessage50, listener50, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener50); new ChannelBinding(channel, listener50);

    ServiceBinding34 useCase51 = ServiceBinding34.INSTANCE;
    ChannelEvent event51 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks51 = ChannelCallbacks.Companion; ChannelSession session51 = callbacks51.getSession();
    List listenForCallbacks51 = ChannelLists.newList();

    ChannelTransport channelTransport51 = ChannelTransportFactory.create(ApiService34.class);

    ChannelMessage channelMessage51 = new ChannelMessage(session51, channelTransport51, null, useCase51, event51, listenForCallbacks51);

    String encodedMessage51 = MessageEncoder.encode(channelMessage51.getPayload(), null, callbacks51.getSession());
    ChannelListener listener51 = new ChannelListener(channelMessage51);
    ChannelSender.send(channel, encodedMessage51, listener51, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener51); new ChannelBinding(channel, listener51);

    ServiceBinding31 useCase52 = ServiceBinding31.INSTANCE;
    ChannelEvent event52 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks52 = ChannelCallbacks.Companion; ChannelSession session52 = callbacks52.getSession();
    List listenForCallbacks52 = ChannelLists.newList();

    ChannelTransport channelTransport52 = ChannelTransportFactory.create(ApiService31.class);

    ChannelMessage channelMessage52 = new ChannelMessage(session52, channelTransport52, null, useCase52, event52, listenForCallbacks52);

    String encodedMessage52 = MessageEncoder.encode(channelMessage52.getPayload(), null, callbacks52.getSession());
    ChannelListener listener52 = new ChannelListener(channelMessage52);
    ChannelSender.send(channel, encodedMessage52, listener52, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener52); new ChannelBinding(channel, listener52);

    ServiceBinding32 useCase53 = ServiceBinding32.INSTANCE;
    ChannelEvent event53 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks53 = ChannelCallbacks.Companion; ChannelSession session53 = callbacks53.getSession();
    List listenForCallbacks53 = ChannelLists.newList();

    ChannelTransport channelTransport53 = ChannelTransportFactory.create(ApiService32.class);

    ChannelMessage channelMessage53 = new ChannelMessage(session53, channelTransport53, null, useCase53, event53, listenForCallbacks53);

    String encodedMessage53 = MessageEncoder.encode(channelMessage53.getPayload(), null, callbacks53.getSession());
    ChannelListener listener53 = new ChannelListener(channelMessage53);
    ChannelSender.send(channel, encodedMessage53, listener53, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener53); new ChannelBinding(channel, listener53);

    // The 39, 37, 36, 38 run that starts here is also out of numeric order; reordering these
    // blocks changes the order of the sends and of the ChannelBinding constructions.
    ServiceBinding39 useCase54 = ServiceBinding39.INSTANCE;
    ChannelEvent event54 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks54 = ChannelCallbacks.Companion; ChannelSession session54 = callbacks54.getSession();
    List listenForCallbacks54 = ChannelLists.newList();

    ChannelTransport channelTransport54 = ChannelTransportFactory.create(ApiService39.class);

    ChannelMessage channelMessage54 = new ChannelMessage(session54, channelTransport54, null, useCase54, event54, listenForCallbacks54);

    String encodedMessage54 = MessageEncoder.encode(channelMessage54.getPayload(), null, callbacks54.getSession());
    ChannelListener listener54 = new ChannelListener(channelMessage54);
    ChannelSender.send(channel, encodedMessage54, listener54, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener54); new ChannelBinding(channel, listener54);

    ServiceBinding37 useCase55 = ServiceBinding37.INSTANCE;
    ChannelEvent event55 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks55 = ChannelCallbacks.Companion; ChannelSession session55 = callbacks55.getSession();
    List listenForCallbacks55 = ChannelLists.newList();

    ChannelTransport channelTransport55 = ChannelTransportFactory.create(ApiService37.class);

    ChannelMessage channelMessage55 = new ChannelMessage(session55, channelTransport55, null, useCase55, event55, listenForCallbacks55);

    String encodedMessage55 = MessageEncoder.encode(channelMessage55.getPayload(), null, callbacks55.getSession());
    ChannelListener listener55 = new ChannelListener(channelMessage55);
    ChannelSender.send(channel, encodedMessage55, listener55, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener55); new ChannelBinding(channel, listener55);

    ServiceBinding36 useCase56 = ServiceBinding36.INSTANCE;
    ChannelEvent event56 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks56 = ChannelCallbacks.Companion; ChannelSession session56 = callbacks56.getSession();
    List listenForCallbacks56 = ChannelLists.newList();

    ChannelTransport channelTransport56 = ChannelTransportFactory.create(ApiService36.class);

    ChannelMessage channelMessage56 = new ChannelMessage(session56, channelTransport56, null, useCase56, event56, listenForCallbacks56);

    String encodedMessage56 = MessageEncoder.encode(channelMessage56.getPayload(), null, callbacks56.getSession());
    ChannelListener listener56 = new ChannelListener(channelMessage56);
    ChannelSender.send(channel, encodedMessage56, listener56, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener56); new ChannelBinding(channel, listener56);

    ServiceBinding38 useCase57 = ServiceBinding38.INSTANCE;
    ChannelEvent event57 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks57 = ChannelCallbacks.Companion; ChannelSession session57 = callbacks57.getSession();
    List listenForCallbacks57 = ChannelLists.newList();

    ChannelTransport channelTransport57 = ChannelTransportFactory.create(ApiService38.class);

    ChannelMessage channelMessage57 = new ChannelMessage(session57, channelTransport57, null, useCase57, event57, listenForCallbacks57);

    String encodedMessage57 = MessageEncoder.encode(channelMessage57.getPayload(), null, callbacks57.getSession());
    ChannelListener listener57 = new ChannelListener(channelMessage57);
    ChannelSender.send(channel, encodedMessage57, listener57, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener57); new ChannelBinding(channel, listener57);

    ServiceBinding40 useCase58 = ServiceBinding40.INSTANCE;
    ChannelEvent event58 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks58 = ChannelCallbacks.Companion; ChannelSession session58 = callbacks58.getSession();
    List listenForCallbacks58 = ChannelLists.newList();

    ChannelTransport channelTransport58 = ChannelTransportFactory.create(ApiService40.class);

    ChannelMessage channelMessage58 = new ChannelMessage(session58, channelTransport58, null, useCase58, event58, listenForCallbacks58);

    String encodedMessage58 = MessageEncoder.encode(channelMessage58.getPayload(), null, callbacks58.getSession());
    ChannelListener listener58 = new ChannelListener(channelMessage58);
    ChannelSender.send(channel, encodedMessage58, listener58, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener58); new ChannelBinding(channel, listener58);

    ServiceBinding41 useCase59 = ServiceBinding41.INSTANCE;
    ChannelEvent event59 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks59 = ChannelCallbacks.Companion; ChannelSession session59 = callbacks59.getSession();
    List listenForCallbacks59 = ChannelLists.newList();

    ChannelTransport channelTransport59 = ChannelTransportFactory.create(ApiService41.class);

    ChannelMessage channelMessage59 = new ChannelMessage(session59, channelTransport59, null, useCase59, event59, listenForCallbacks59);

    String encodedMessage59 = MessageEncoder.encode(channelMessage59.getPayload(), null, callbacks59.getSession());
    ChannelListener listener59 = new ChannelListener(channelMessage59);
    ChannelSender.send(channel, encodedMessage59, listener59, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener59); new ChannelBinding(channel, listener59);

    // Every template block adds its own listener object to channel.getCallbacks(), so on a ready
    // channel each call to handle adds one listener per template block.
    ServiceBinding42 useCase60 = ServiceBinding42.INSTANCE;
    ChannelEvent event60 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks60 = ChannelCallbacks.Companion; ChannelSession session60 = callbacks60.getSession();
    List listenForCallbacks60 = ChannelLists.newList();

    ChannelTransport channelTransport60 = ChannelTransportFactory.create(ApiService42.class);

    ChannelMessage channelMessage60 = new ChannelMessage(session60, channelTransport60, null, useCase60, event60, listenForCallbacks60);

    String encodedMessage60 = MessageEncoder.encode(channelMessage60.getPayload(), null, callbacks60.getSession());
    ChannelListener listener60 = new ChannelListener(channelMessage60);
    ChannelSender.send(channel, encodedMessage60, listener60, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener60); new ChannelBinding(channel, listener60);

    ServiceBinding44 useCase61 = ServiceBinding44.INSTANCE;
    ChannelEvent event61 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks61 = ChannelCallbacks.Companion; ChannelSession session61 = callbacks61.getSession();
    List listenForCallbacks61 = ChannelLists.newList();

    ChannelTransport channelTransport61 = ChannelTransportFactory.create(ApiService44.class);

    ChannelMessage channelMessage61 = new ChannelMessage(session61, channelTransport61, null, useCase61, event61, listenForCallbacks61);

    String encodedMessage61 = MessageEncoder.encode(channelMessage61.getPayload(), null, callbacks61.getSession());
    ChannelListener listener61 = new ChannelListener(channelMessage61);
    ChannelSender.send(channel, encodedMessage61, listener61, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener61); new ChannelBinding(channel, listener61);

    ServiceBinding45 useCase62 = ServiceBinding45.INSTANCE;
    ChannelEvent event62 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks62 = ChannelCallbacks.Companion; ChannelSession session62 = callbacks62.getSession();
    List listenForCallbacks62 = ChannelLists.newList();

    ChannelTransport channelTransport62 = ChannelTransportFactory.create(ApiService45.class);

    ChannelMessage channelMessage62 = new ChannelMessage(session62, channelTransport62, null, useCase62, event62, listenForCallbacks62);

    String encodedMessage62 = MessageEncoder.encode(channelMessage62.getPayload(), null, callbacks62.getSession());
    ChannelListener listener62 = new ChannelListener(channelMessage62);
    ChannelSender.send(channel, encodedMessage62, listener62, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener62); new ChannelBinding(channel, listener62);

    ServiceBinding47 useCase63 = ServiceBinding47.INSTANCE;
    ChannelEvent event63 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks63 = ChannelCallbacks.Companion; ChannelSession session63 = callbacks63.getSession();
    List listenForCallbacks63 = ChannelLists.newList();

    ChannelTransport channelTransport63 = ChannelTransportFactory.create(ApiService47.class);

    ChannelMessage channelMessage63 = new ChannelMessage(session63, channelTransport63, null, useCase63, event63, listenForCallbacks63);

    String encodedMessage63 = MessageEncoder.encode(channelMessage63.getPayload(), null, callbacks63.getSession());
    ChannelListener listener63 = new ChannelListener(channelMessage63);
    ChannelSender.send(channel, encodedMessage63, listener63, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener63); new ChannelBinding(channel, listener63);

    // ServiceBinding46 follows 47 in source order, so ApiService47's message is sent first.
    ServiceBinding46 useCase67 = ServiceBinding46.INSTANCE;
    ChannelEvent event67 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks67 = ChannelCallbacks.Companion; ChannelSession session67 = callbacks67.getSession();
    List listenForCallbacks67 = ChannelLists.newList();

    ChannelTransport channelTransport67 = ChannelTransportFactory.create(ApiService46.class);

    ChannelMessage channelMessage67 = new ChannelMessage(session67, channelTransport67, null, useCase67, event67, listenForCallbacks67);

    String encodedMessage67 = MessageEncoder.encode(channelMessage67.getPayload(), null, callbacks67.getSession());
    ChannelListener listener67 = new ChannelListener(channelMessage67);
    ChannelSender.send(channel, encodedMessage67, listener67, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener67); new ChannelBinding(channel, listener67);

    // Last registration. Once its ChannelBinding is constructed, handle returns and invoke returns
    // VoidResult.INSTANCE. A service appended after this block would be sent last.
    ServiceBinding48 useCase68 = ServiceBinding48.INSTANCE;
    ChannelEvent event68 = ChannelEvent.Singleton; ChannelCallbacks.Companion callbacks68 = ChannelCallbacks.Companion; ChannelSession session68 = callbacks68.getSession();
    List listenForCallbacks68 = ChannelLists.newList();

    ChannelTransport channelTransport68 = ChannelTransportFactory.create(ApiService48.class);

    ChannelMessage channelMessage68 = new ChannelMessage(session68, channelTransport68, null, useCase68, event68, listenForCallbacks68);

    String encodedMessage68 = MessageEncoder.encode(channelMessage68.getPayload(), null, callbacks68.getSession());
    ChannelListener listener68 = new ChannelListener(channelMessage68);
    ChannelSender.send(channel, encodedMessage68, listener68, false, 4, null); if ((channel.isReady())) channel.getCallbacks().add(listener68); new ChannelBinding(channel, listener68);
  }
}
