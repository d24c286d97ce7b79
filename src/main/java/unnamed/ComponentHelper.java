/*
 * Bundles many small, unrelated helpers that share two untyped fields, owner and state, whose
 * meaning is fixed by whichever constructor built the instance. A FragmentManager-backed instance
 * forwards fragment lifecycle events to the parent fragment's manager. A Context-backed instance
 * builds and recolours a round icon badge, and a ContactEntry-backed one inflates and fills a
 * contact-option row. A FragmentBase-backed instance parses intent URIs, checks that they resolve,
 * reports metrics and launches them. Other instances hold a Choreographer, a main-thread Handler
 * for font results, an EditText, two SparseIntArrays, paired int and float arrays, or a Messenger
 * chosen from an IBinder, and the static helpers need no instance at all.
 */
package unnamed;

import android.accounts.Account;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ComponentHelper {
   /**
    * Every instance method casts owner and state to the types its matching constructor stored, so
    * calling a method meant for a different constructor fails with ClassCastException.
    */
   public Object owner;
   public Object state;

   /**
    * The copy-on-write list lets listeners be added or removed while a dispatch loop is iterating,
    * because each iterator walks a snapshot of the list.
    */
   public ComponentHelper(FragmentManager fragmentManager) {
      this.state = new CopyOnWriteArrayList();
      this.owner = fragmentManager;
   }

   /**
    * Null or empty text clears the view and sets it GONE (8), so it takes no layout space; any
    * other text is shown and the view is set VISIBLE (0).
    */
   public static void setTextOrHide(TextView view, String text) {
      if(TextUtils.isEmpty(text)) {
         view.setText("");
         view.setVisibility(8);
      } else {
         view.setText(text);
         view.setVisibility(0);
      }

   }

   /**
    * Flag 1 is Intent.URI_INTENT_SCHEME, so the string is read in intent: form; a malformed string
    * throws URISyntaxException.
    */
   static Intent parseIntentUri(String uriString) throws URISyntaxException {
      return Intent.parseUri(uriString, 1);
   }

   /**
    * Only an exact lowercase intent scheme matches; a URI with no scheme gives a null scheme and
    * so false.
    */
   public static boolean isIntentUri(String uriString) {
      return TextUtils.equals("intent", Uri.parse(uriString).getScheme());
   }

   /**
    * Any parse failure is logged and treated as not resolvable, so this returns false instead of
    * throwing; a parsed intent goes to ParcelHelper.canResolve with the given context.
    */
   public static boolean isIntentResolvable(String uriString, Context context) {
      Intent intent;
      try {
         intent = parseIntentUri(uriString);
      } catch (Exception e) {
         StringBuilder message = new StringBuilder("The Intent URI is invalid: ");
         message.append(uriString);
         Log.e("oH_IntentActionsUtil", message.toString());
         intent = null;
      }

      boolean resolvable;
      if(intent == null) {
         resolvable = false;
      } else {
         resolvable = ParcelHelper.canResolve(context, intent);
      }

      return resolvable;
   }

   /** Turns the manifest component of that class on or off, without killing the app. */
   public static void setComponentEnabled(Context context, Class component, boolean enabled) {
      int state = enabled ? android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED : android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
      context.getPackageManager().setComponentEnabledSetting(new android.content.ComponentName(context, component), state, android.content.pm.PackageManager.DONT_KILL_APP);
   }

   public static final boolean isNotNumberKeyListener(KeyListener keyListener) {
      return !(keyListener instanceof NumberKeyListener);
   }

   /**
    * A NumberKeyListener, a null listener or an existing KeyListenerWrapper comes back unchanged,
    * and any other listener is wrapped once, so calling this repeatedly never nests wrappers.
    */
   public static final KeyListener wrapKeyListener(KeyListener keyListener) {
      return !isNotNumberKeyListener(keyListener)?keyListener:(!(keyListener instanceof KeyListenerWrapper) && keyListener != null && !(keyListener instanceof NumberKeyListener)?new KeyListenerWrapper(keyListener):keyListener);
   }

   /**
    * The event goes to the parent fragment's manager with onlyRecursive set to true before this
    * manager's own listeners are visited, so the parent's dispatcher is offered it first.
    */
   public final void dispatchOnActivityCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnActivityCreated(fragment, bundle, true);
      }

      // Iterates a snapshot of the list, so callbacks registered or removed during dispatch don't
      // change this pass.
      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   public final void dispatchOnAttach(Fragment fragment, boolean onlyRecursive) {
      // The host context is read before anything else, so mHost must already be set when this
      // runs.
      Context context = ((FragmentManager)this.owner).mHost.mContext;
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnAttach(fragment, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   /**
    * Uses the same parent-first forwarding as dispatchOnActivityCreated, here for the create
    * event.
    */
   public final void dispatchOnCreate(Fragment fragment, boolean onlyRecursive) {
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnCreate(fragment, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   /**
    * Uses the same parent-first forwarding for the destroy event.
    */
   public final void dispatchOnDestroy(Fragment fragment, boolean onlyRecursive) {
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnDestroy(fragment, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   public final void dispatchOnDetach(Fragment fragment, boolean onlyRecursive) {
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnDetach(fragment, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   public final void dispatchOnPause(Fragment fragment, boolean onlyRecursive) {
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnPause(fragment, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   /**
    * The bundle is passed unchanged to the parent dispatcher along with the fragment.
    */
   public final void dispatchOnPreAttach(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnPreAttach(fragment, bundle, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   public final void dispatchOnPreDetach(Fragment fragment, boolean onlyRecursive) {
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnPreDetach(fragment, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   public final void dispatchOnRestoreState(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnRestoreState(fragment, bundle, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   public final void dispatchOnResume(Fragment fragment, boolean onlyRecursive) {
      // Like dispatchOnAttach, this reads the host context first and needs mHost to be non-null.
      Context context = ((FragmentManager)this.owner).mHost.mContext;
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnResume(fragment, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   /**
    * The same bundle instance is handed up to the parent dispatcher, so both levels see one
    * save-state bundle.
    */
   public final void dispatchOnSaveState(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnSaveState(fragment, bundle, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   public final void dispatchOnStart(Fragment fragment, boolean onlyRecursive) {
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnStart(fragment, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   public final void dispatchOnStop(Fragment fragment, boolean onlyRecursive) {
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnStop(fragment, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   /**
    * Both the created view and the saved bundle are passed up unchanged.
    */
   public final void dispatchOnViewCreated(Fragment fragment, View view, Bundle bundle, boolean onlyRecursive) {
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if(parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnViewCreated(fragment, view, bundle, true);
      }

      Iterator<LifecycleCallback> iterator = ((CopyOnWriteArrayList<LifecycleCallback>)this.state).iterator();

      while(iterator.hasNext()) {
         LifecycleCallback holder = iterator.next();
         if(!onlyRecursive) {
            Object callback = holder.callback;
            throw null;
         }

         boolean recursive = holder.recursive;
      }

   }

   /**
    * Reads the colour straight from layer 0's paint, so it returns the last value setColor applied
    * or the badge constructor's initial colour.
    */
   public final int getColor() {
      return ((ShapeDrawable)((LayerDrawable)this.state).getDrawable(0)).getPaint().getColor();
   }

   /**
    * colorRes is a colour resource id resolved through the owner Context's Resources, not a packed
    * ARGB value.
    */
   public final void setColor(int colorRes) {
      ShapeDrawable background = (ShapeDrawable)((LayerDrawable)this.state).getDrawable(0);
      Resources resources = ((Context)this.owner).getResources();
      background.getPaint().setColor(resources.getColor(colorRes));
   }

   /**
    * owner must be the call id string from the (String, String) constructor. The end request
    * carries that id and the reason and is handed to RequestQueue, with its outcome routed to the
    * shared consumer and error handler instances rather than back to the caller.
    */
   public final void submitRequest(int reason) {
      String callId = (String)this.owner;
      VoidConsumer consumer = VoidConsumer.IGNORE_VOID_THIRD;
      ScreenshareErrorHandler errorHandler = ScreenshareErrorHandler.declineInstance;
      RequestQueue.add(new EndCallRequest(callId, reason, consumer, errorHandler));
   }

   /**
    * Looks the title up in the inflated row held in state and returns null when the layout has no
    * view with that id.
    */
   public final TextView findTitleView() {
      return (TextView)((View)this.state).findViewById(2131362084);
   }

   /**
    * Missing views are skipped. An empty details list becomes null, so setTextOrHide hides the
    * details view, while entries such as a and b are joined with a newline and shown on two lines.
    */
   public final void updateTextViews() {
      TextView titleView = this.findTitleView();
      if(titleView != null) {
         setTextOrHide(titleView, ((ContactEntry)this.owner).title);
      }

      TextView detailsView = (TextView)((View)this.state).findViewById(2131362130);
      if(detailsView != null) {
         String details;
         if(((ContactEntry)this.owner).details.size() == 0) {
            details = null;
         } else {
            details = TextUtils.join("\n", ((ContactEntry)this.owner).details);
         }

         setTextOrHide(detailsView, details);
      }

   }

   /**
    * Returns the intent only if it both parses and resolves; otherwise it reports the failure and
    * returns null. A parse failure sends named and tagged metric events, while an unresolvable
    * intent is logged through logIntentEvent with launched false.
    */
   public final Intent resolveIntent(Uri uri, String label, int position, int actionType, String detail) {
      String uriString = uri.toString();

      Intent intent;
      try {
         intent = parseIntentUri(uriString);
      } catch (Exception e) {
         StringBuilder message = new StringBuilder("The Intent URI is invalid: ");
         message.append(uriString);
         Log.e("oH_IntentActionsUtil", message.toString());
         intent = null;
      }

      if(intent == null) {
         // With no AccountHolder, both reports fall back to a null account id.
         if(this.state != null) {
            FragmentBase activity = (FragmentBase)this.owner;
            AccountData accountData = ((AccountHolder)this.state).accountData;
            String accountId;
            if(accountData == null) {
               accountId = null;
            } else {
               accountId = accountData.accountId;
            }

            MetricsReporter.sendNamedEvent(activity, label, accountId);
            FragmentBase reportActivity = (FragmentBase)this.owner;
            String reportedAccountId = null;
            if(this.state != null) {
               AccountData reportedData = ((AccountHolder)this.state).accountData;
               if(reportedData != null) {
                  reportedAccountId = reportedData.accountId;
               }
            }

            MetricReporter.reportTaggedEvent(reportActivity, label, reportedAccountId);
         } else {
            MetricsReporter.sendNamedEvent((FragmentBase)this.owner, label, null);
            MetricReporter.reportTaggedEvent((FragmentBase)this.owner, label, null);
         }

         StringBuilder message = new StringBuilder("Intent could not be parsed from Uri: ");
         message.append(String.valueOf(uri));
         Log.w("oH_IntentActionsUtil", message.toString());
         return null;
      }

      // Resolution is checked with the owner activity used as the Context.
      if(!ParcelHelper.canResolve((Context)this.owner, intent)) {
         this.logIntentEvent(label, position, actionType, detail, false);
         StringBuilder message = new StringBuilder("Intent is not actionable: ");
         message.append(String.valueOf(uri));
         Log.w("oH_IntentActionsUtil", message.toString());
         return null;
      }

      return intent;
   }

   /**
    * Builds an IntentEvent through its builder and hands it to MetricsReporter, and when the
    * channel flag is on it also sends a mapped ClientEvent; actionType 1 skips all reporting.
    */
   final void logIntentEvent(String label, int position, int actionType, String detail, boolean launched) {
      if(actionType != 1) {
         FragmentBase activity = (FragmentBase)this.owner;
         TextJoiner pipeJoiner = MetricsReporter.PIPE_JOINER;
         MessageBuilder builder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
         // Each write first makes sure the builder's instance is mutable, copying it if needed, so
         // no field is written into an immutable instance.
         if(!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }

         MessageBase actionMessage = builder.instance;
         IntentEvent actionEvent = (IntentEvent)actionMessage;
         // The event stores values one below the numbers used here: actionType 7 is stored as 6,
         // and status 21 or 22 below is stored as 20 or 21.
         int actionIndex = actionType - 1;
         if(actionType == 0) {
            throw null;
         }

         actionEvent.eventType = actionIndex;
         // Each bitField0 bit marks its matching field as set, so a mask and its field must be
         // changed together.
         actionEvent.bitField0 |= 256;
         int status;
         if(launched) {
            status = 21;
         } else {
            status = 22;
         }

         if(!actionMessage.isMutable()) {
            builder.copyOnWrite();
         }

         MessageBase statusMessage = builder.instance;
         IntentEvent statusEvent = (IntentEvent)statusMessage;
         status--;
         statusEvent.eventAction = status;
         statusEvent.bitField0 |= 1024;
         if(!statusMessage.isMutable()) {
            builder.copyOnWrite();
         }

         MessageBase labelMessage = builder.instance;
         IntentEvent labelEvent = (IntentEvent)labelMessage;
         // getClass throws NullPointerException for a null label before any value is stored.
         label.getClass();
         labelEvent.bitField0 |= 8192;
         labelEvent.referenceId = label;
         // A negative position, such as the -1 from openUri, leaves position unset; otherwise the
         // value is stored one-based, so position 0 is stored as 1.
         if(position >= 0) {
            int oneBasedPosition = position + 1;
            if(!labelMessage.isMutable()) {
               builder.copyOnWrite();
            }

            IntentEvent positionEvent = (IntentEvent)builder.instance;
            positionEvent.bitField0 |= 16384;
            positionEvent.position = oneBasedPosition;
         }

         // A null or empty detail leaves contentId unset.
         if(!TextUtils.isEmpty(detail)) {
            if(!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }

            IntentEvent detailEvent = (IntentEvent)builder.instance;
            detail.getClass();
            detailEvent.bitField0 |= 4096;
            detailEvent.contentId = detail;
         }

         if(!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }

         IntentEvent sourceEvent = (IntentEvent)builder.instance;
         sourceEvent.origin = 8;
         sourceEvent.bitField0 |= 536870912;
         MetricsReporter.submitEvent(activity, builder);
         IntentEvent builtEvent = (IntentEvent)builder.build();
         if(DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
            int clientAction;
            // Maps the intent action index to the client event action.
            switch(actionIndex) {
            case 6:
               clientAction = 81;
               break;
            case 15:
               clientAction = 82;
               break;
            case 28:
               clientAction = 16;
               break;
            case 31:
               clientAction = 80;
               break;
            case 138:
               clientAction = 49;
               break;
            case 206:
               clientAction = 95;
               break;
            default:
               clientAction = 1;
            }

            // Index values outside the switch map to 1, which skips the client event. For example,
            // actionType 7 gives index 6, which maps to 81 and is stored as 80.
            if(clientAction != 1) {
               FragmentBase reportActivity = (FragmentBase)this.owner;
               ClearcutSource reporter = MetricReporter.reporter;
               if(DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
                  MessageBuilder clientBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
                  if(!clientBuilder.instance.isMutable()) {
                     clientBuilder.copyOnWrite();
                  }

                  MessageBase clientActionMessage = clientBuilder.instance;
                  ClientEvent clientActionEvent = (ClientEvent)clientActionMessage;
                  clientAction--;
                  clientActionEvent.type = clientAction;
                  clientActionEvent.fieldBits |= 1;
                  int clientStatus;
                  // Client status 2 or 3 is stored as 1 or 2 after the decrement below.
                  if(launched) {
                     clientStatus = 2;
                  } else {
                     clientStatus = 3;
                  }

                  if(!clientActionMessage.isMutable()) {
                     clientBuilder.copyOnWrite();
                  }

                  MessageBase clientStatusMessage = clientBuilder.instance;
                  ClientEvent clientStatusEvent = (ClientEvent)clientStatusMessage;
                  clientStatus--;
                  clientStatusEvent.state = clientStatus;
                  clientStatusEvent.fieldBits |= 2;
                  if(!clientStatusMessage.isMutable()) {
                     clientBuilder.copyOnWrite();
                  }

                  MessageBase clientLabelMessage = clientBuilder.instance;
                  ClientEvent clientLabelEvent = (ClientEvent)clientLabelMessage;
                  label.getClass();
                  clientLabelEvent.fieldBits |= 32;
                  clientLabelEvent.tag = label;
                  if(position >= 0) {
                     int oneBasedPosition = position + 1;
                     if(!clientLabelMessage.isMutable()) {
                        clientBuilder.copyOnWrite();
                     }

                     ClientEvent clientPositionEvent = (ClientEvent)clientBuilder.instance;
                     clientPositionEvent.fieldBits |= 8;
                     clientPositionEvent.position = oneBasedPosition;
                  }

                  if(!TextUtils.isEmpty(detail)) {
                     if(!clientBuilder.instance.isMutable()) {
                        clientBuilder.copyOnWrite();
                     }

                     ClientEvent clientDetailEvent = (ClientEvent)clientBuilder.instance;
                     detail.getClass();
                     clientDetailEvent.fieldBits |= 16;
                     clientDetailEvent.detail = detail;
                  }

                  // The context and help config for sending the wrapped report come from the owner
                  // activity.
                  Context context = reportActivity.getHostContext();
                  HelpConfig config = reportActivity.getHelpConfig();
                  MessageBuilder wrapperBuilder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
                  if(!wrapperBuilder.instance.isMutable()) {
                     wrapperBuilder.copyOnWrite();
                  }

                  // The client event is sent wrapped in a ClientEvent2 with payloadCase 3, not on
                  // its own.
                  ClientEvent2 wrapper = (ClientEvent2)wrapperBuilder.instance;
                  ClientEvent builtClientEvent = (ClientEvent)clientBuilder.build();
                  builtClientEvent.getClass();
                  wrapper.payload = builtClientEvent;
                  wrapper.payloadCase = 3;
                  MetricReporter.sendReport(context, config, wrapperBuilder);
               }
            }
         }
      }
   }

   /**
    * Returns false only for a scheme this instance doesn't accept; once the scheme matches it
    * returns true, whether or not the intent then launches.
    */
   public final boolean launchIntentUri(Uri uri, int position, String label, int actionType, String detail) {
      String scheme = uri.getScheme();
      boolean usesLegacyScheme;
      // Legacy mode applies only when an AccountHolder is present and reports that the intent
      // scheme is not used. In that mode only ghandroid URIs are accepted, and otherwise only
      // intent URIs are.
      if(this.state != null && !((AccountHolder)this.state).usesIntentScheme()) {
         usesLegacyScheme = true;
      } else {
         usesLegacyScheme = false;
      }

      if(usesLegacyScheme) {
         if(!"ghandroid".equals(scheme)) {
            return false;
         }
      } else if(!"intent".equals(scheme)) {
         return false;
      }

      Uri intentUri;
      if(usesLegacyScheme) {
         // Swapping only the scheme to intent means resolveIntent always sees an intent-scheme
         // URI.
         intentUri = uri.buildUpon().scheme("intent").build();
      } else {
         intentUri = uri;
      }

      // Launching needs the main thread and a non-null owner activity; otherwise the attempt is
      // only logged as not launched.
      if(Looper.myLooper() == Looper.getMainLooper() && this.owner != null) {
         String eventLabel;
         // An empty label falls back to the full URI string for the metrics.
         if(TextUtils.isEmpty(label)) {
            eventLabel = intentUri.toString();
         } else {
            eventLabel = label;
         }

         Intent intent = this.resolveIntent(intentUri, eventLabel, position, actionType, detail);
         if(intent == null) {
            // Shows a LENGTH_LONG (1) toast; resolveIntent has already reported the failure.
            Toast.makeText((Context)this.owner, 2131886192, 1).show();
         } else {
            this.logIntentEvent(eventLabel, position, actionType, detail, true);
            // An account_name extra present in the URI is overwritten with the help config's
            // account name, or dropped when there is no account, so the name written into the URI
            // never reaches the target.
            if(intent.hasExtra("account_name")) {
               Account account = ((FragmentBase)this.owner).getHelpConfig().account;
               if(account != null) {
                  intent.putExtra("account_name", account.name);
               } else {
                  intent.removeExtra("account_name");
               }
            }

            ((Activity)this.owner).startActivityForResult(intent, 0);
         }
      } else {
         this.logIntentEvent(TextUtils.isEmpty(label) ? intentUri.toString() : label, position, actionType, detail, false);
         Log.w("oH_IntentActionsUtil", "No Activity present to use for launching the intent, or not main thread.");
      }

      return true;
   }

   public final boolean openUri(Uri uri, int actionType) {
      // Position -1 and a null label and detail mean the metrics omit position and detail and use
      // the URI string as the label.
      return this.launchIntentUri(uri, -1, (String)null, actionType, (String)null);
   }

   /**
    * The callback is posted on the Choreographer captured at construction, so the runnable runs on
    * that thread at its next frame.
    */
   public final void postFrameCallback(Runnable runnable) {
      Choreographer choreographer = (Choreographer)this.state;
      RunnableFrameCallback frameCallback = new RunnableFrameCallback(runnable, 1, null);
      choreographer.postFrameCallback(frameCallback);
   }

   /**
    * Status code 0 posts the typeface as a success, and any other code is posted as the failure
    * reason. Either way the callback runs on the Handler's thread, not the caller's.
    */
   public final void onFontResult(ChatRequestResult result) {
      int resultCode = result.statusCode;
      if(resultCode == 0) {
         Object typeface = result.status;
         ContextHolder holder = (ContextHolder)this.owner;
         Handler handler = (Handler)this.state;
         FontCallbackB successCallback = new FontCallbackB(holder, (Typeface)typeface, 11, null, null, null, null);
         handler.post(successCallback);
         return;
      }

      ContextHolder holder = (ContextHolder)this.owner;
      Handler handler = (Handler)this.state;
      FontCallbackB failureCallback = new FontCallbackB(holder, resultCode, 0, null, null, null, null);
      handler.post(failureCallback);
   }

   /**
    * This method and the next clear the two SparseIntArrays created by the char[] constructor.
    */
   public final void clearFirstCounts() {
      ((SparseIntArray)this.owner).clear();
   }

   public final void clearSecondCounts() {
      ((SparseIntArray)this.state).clear();
   }

   /**
    * Attribute index 14 of Styleable.textView defaults to true when absent, and the TypedArray is
    * recycled in finally even if reading it throws.
    */
   public final void applyStyleAttributes(AttributeSet attrs, int defStyleAttr) {
      TypedArray array = ((EditText)this.owner).getContext().obtainStyledAttributes(attrs, Styleable.textView, defStyleAttr, 0);

      boolean enabled;
      try {
         enabled = array.hasValue(14)?array.getBoolean(14, true):true;
      } finally {
         array.recycle();
      }

      // The cast chain needs state to be a ContextHolder whose helper is a ComponentHelper holding
      // a TextWatcherHelper; nothing changes when the flag already matches.
      TextWatcherHelper textWatcher = (TextWatcherHelper)((ComponentHelper)((ContextHolder)this.state).helper).state;
      if(textWatcher.enabled != enabled) {
         textWatcher.enabled = enabled;
         if(enabled) {
            ResourcesHolder.get();
            throw null;
         }
      }

   }

   /**
    * A null connection stays null, and an already wrapped one is returned as is, so repeated calls
    * don't stack wrappers. Any other connection is wrapped with the TextView that the helper
    * inside state holds as owner.
    */
   public final InputConnection wrapInputConnection(InputConnection connection) {
      Object emojiHelper = this.state;
      if(connection == null) {
         return null;
      } else {
         Object helper = ((ContextHolder)emojiHelper).helper;
         return connection instanceof WrappedInputConnection?connection:new WrappedInputConnection((TextView)((ComponentHelper)helper).owner, connection);
      }
   }

   /**
    * Counts how many times a run of lineWidth characters fills up: charCount 5 with lineWidth 2
    * gives 2, because the fifth character starts a line that never fills and is not counted. With
    * lineWidth 0 each character adds one and the final check adds one more, so even charCount 0
    * returns 1.
    */
   public static final int countWrappedLines(int charCount, int lineWidth) {
      int lineCount = 0;
      int colIndex = 0;

      for(int i = 0; i < charCount; ++i) {
         int needed = colIndex + 1;
         if(needed == lineWidth) {
            ++lineCount;
            needed = 0;
         } else if(needed > lineWidth) {
            ++lineCount;
            needed = 1;
         }

         colIndex = needed;
      }

      if (colIndex + 1 > lineWidth) {
         return lineCount + 1;
      }
      return lineCount;
   }

   /**
    * Keeps the EditText as owner and a ContextHolder built from it as state, which is the layout
    * that applyStyleAttributes and wrapInputConnection cast to.
    */
   public ComponentHelper(EditText editText, byte[] unused) {
      this.owner = editText;
      this.state = new ContextHolder(editText);
   }

   /**
    * Runs the no-argument constructor first, then stores a TextWatcherHelper registered on the
    * EditText as state and installs the factory from EditableFactory.getInstance.
    */
   public ComponentHelper(EditText editText) {
      this();
      this.owner = editText;
      EditText target = editText;
      TextWatcherHelper textWatcher = new TextWatcherHelper(editText);
      this.state = textWatcher;
      editText.addTextChangedListener(textWatcher);
      Editable.Factory factory = EditableFactory.getInstance();
      EditText factoryTarget = editText;
      editText.setEditableFactory(factory);
   }

   /**
    * Copies two parallel lists into equal-length arrays, ints in owner and floats in state. list1
    * needs at least as many elements as list, and a null or wrongly typed element fails on the
    * cast or the unboxing.
    */
   public ComponentHelper(List list, List list1) {
      int listSize = list.size();
      this.owner = new int[listSize];
      this.state = new float[listSize];

      for(int i = 0; i < listSize; ++i) {
         Integer listInt = (Integer)list.get(i);
         ((int[])this.owner)[i] = listInt.intValue();
         float listLong = ((Float)list1.get(i)).floatValue();
         ((float[])this.state)[i] = listLong;
      }

   }

   public ComponentHelper(ContextHolder holder, byte[] unused, byte[] unused1) {
      // A main-looper Handler means onFontResult always delivers its callback on the main thread.
      Handler scheduler = new Handler(Looper.getMainLooper());
      this.owner = holder;
      this.state = scheduler;
   }

   public ComponentHelper(String string, String string1) {
      // Only the first string is null-checked.
      string.getClass();
      this.owner = string;
      this.state = string1;
   }

   public ComponentHelper(ContextHolder holder, Handler handler, byte[] unused, byte[] unused1, byte[] unused2, byte[] unused3) {
      this.owner = holder;
      this.state = handler;
   }

   public ComponentHelper(Animator animator) {
      this.state = null;
      this.owner = animator;
   }

   public ComponentHelper(char[] unused) {
      this.state = new SparseIntArray();
      this.owner = new SparseIntArray();
   }

   public ComponentHelper(byte[] unused) {
      // Choreographer.getInstance is per thread and throws if the calling thread has no Looper, so
      // this must be built on the thread that should run the frame callbacks.
      this.state = Choreographer.getInstance();
      this.owner = Looper.myLooper();
   }

   /**
    * Builds a round badge size pixels across, with an icon centred inside it. Layer 0 is the
    * circle that getColor and setColor read and recolour.
    */
   public ComponentHelper(Context context, int size) {
      this.owner = context;
      Resources resources = context.getResources();
      ShapeDrawable circle = new ShapeDrawable(new OvalShape());
      circle.setIntrinsicWidth(size);
      circle.setIntrinsicHeight(size);
      circle.getPaint().setColor(resources.getColor(2131100460));
      Bitmap bitmap = BitmapFactory.decodeResource(resources, 2131231094);
      float sizeFloat = (float)size;
      // Size 100 gives a 42 px icon and an inset of 29 px on each side, and 29 + 42 + 29 brings
      // the icon layer back to 100.
      int iconSize = (int)(0.42F * sizeFloat);
      BitmapDrawable icon = new BitmapDrawable(resources, Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true));
      this.state = new LayerDrawable(new Drawable[]{circle, icon});
      int inset = (int)(sizeFloat * 0.58000004F / 2.0F);
      LayerDrawable layers = (LayerDrawable)this.state;
      layers.setLayerInset(1, inset, inset, inset, inset);
   }

   public ComponentHelper(Animation animation) {
      this.state = animation;
      this.owner = null;
   }

   public ComponentHelper(FragmentBase activity) {
      this.owner = activity;
      this.state = null;
   }

   public ComponentHelper(FragmentBase activity, AccountHolder accountHolder) {
      this.owner = activity;
      this.state = accountHolder;
   }

   /**
    * The row is inflated without being attached and is added to parent only after its icon, label
    * and text are filled in.
    */
   public ComponentHelper(ContactEntry entry, ViewGroup parent, int layoutId, View.OnClickListener listener) {
      this.owner = entry;
      this.state = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
      // The click listener and the enabled state are set only when a listener is given; without
      // one the row keeps its inflated enabled state.
      if(listener != null) {
         ((View)this.state).setOnClickListener(listener);
         boolean disabled = entry.disabled;
         ((View)this.state).setEnabled(!disabled);
      }

      Context context = parent.getContext();
      ContactEntry contact = entry;
      ContactMode mode = ContactMode.forNumber(entry.contactMode);
      // An unrecognised contact mode number falls back to UNKNOWN_CONTACT_MODE and so to the
      // default icon and label.
      if(mode == null) {
         mode = ContactMode.UNKNOWN_CONTACT_MODE;
      }

      int iconRes;
      int labelRes;
      switch(mode.ordinal()) {
      case 1:
         iconRes = 2131231060;
         labelRes = 2131886245;
         break;
      case 3:
         iconRes = 2131231065;
         labelRes = 2131886126;
         break;
      default:
         iconRes = 2131231074;
         labelRes = 2131886149;
      }

      View root = (View)this.state;
      ImageView iconView = (ImageView)((View)this.state).findViewById(2131362080);
      Drawable icon = DrawableLoader.getDrawable(context, iconRes);
      ContactEntry tintedContact = entry;
      boolean disabled = entry.disabled;
      View tintRoot = (View)this.state;
      Drawable tintedIcon = TintHelper.wrap(icon, ((View)this.state).getResources());
      int tint;
      // Disabled entries get a different theme tint from enabled ones.
      if(disabled) {
         tint = TintHelper.resolveColor(context, 2130969117);
      } else {
         tint = TintHelper.resolveColor(context, 2130969131);
      }

      TintHelper.setTint(tintedIcon, tint);
      iconView.setImageDrawable(tintedIcon);
      View labelRoot = (View)this.state;
      TextView labelView = (TextView)((View)this.state).findViewById(2131362081);
      View resourcesRoot = (View)this.state;
      String labelText = ((View)this.state).getResources().getString(labelRes);
      setTextOrHide(labelView, labelText);
      this.updateTextViews();
      View addedRoot = (View)this.state;
      parent.addView((View)this.state);
   }

   public ComponentHelper(String string, HelpUiHelper helpUiHelper, byte[] unused, byte[] unused1) {
      this.owner = string;
      this.state = helpUiHelper;
   }

   /**
    * Exactly one of owner or state ends up non-null, which shows which messenger type was found.
    * Any other descriptor is logged and rejected with RemoteException.
    */
   public ComponentHelper(IBinder binder) throws RemoteException {
      String descriptor = binder.getInterfaceDescriptor();
      if("android.os.IMessenger".equals(descriptor)) {
         this.owner = new Messenger(binder);
         this.state = null;
      } else if("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
         this.state = new CompatMessenger(binder);
         this.owner = null;
      } else {
         StringBuilder message = new StringBuilder("Invalid interface descriptor: ");
         message.append(descriptor);
         Log.w("MessengerIpcClient", message.toString());
         throw new RemoteException();
      }
   }

   public ComponentHelper() {
   }

   /**
    * Pairs the two values with the fractions 0 and 1.
    */
   public ComponentHelper(int first, int second) {
      this.owner = new int[]{first, second};
      this.state = new float[]{0.0F, 1.0F};
   }

   /**
    * Pairs the three values with the evenly spaced fractions 0, 0.5 and 1.
    */
   public ComponentHelper(int first, int second, int third) {
      this.owner = new int[]{first, second, third};
      this.state = new float[]{0.0F, 0.5F, 1.0F};
   }
}
