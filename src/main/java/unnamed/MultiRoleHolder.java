/*
 * Acts as one adapter object for many unrelated callback, stream and provider interfaces: each
 * instance stores a kind byte and an untyped delegate, and each interface method casts the
 * delegate to the type it needs and forwards the work to it. The constructor used decides the kind
 * and the delegate, so calling a method on an instance built for another role fails with a
 * ClassCastException, and callers must pair each role with its methods. Two static helpers create
 * and verify the SQLite tables of the androidx.work model, and the static sharedInstance with
 * getInstance keeps one process-wide consent-info holder. Among the instance methods, only
 * applyVisibility and dispatchToListener branch on kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.zalvabex.ilock.os.item.ItemVideoConfig;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.ui.controlcenter.VideoSettingActivity;
import com.zalvabex.ilock.os.weather.WeatherModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class MultiRoleHolder
   implements ByteSource,
      ConnectionProvider,
      ActionModeListener,
      IntentSenderListener,
      InstallResultListener,
      LocationListener,
      FactoryProvider,
      MenuItemHoverScheduler,
      WeatherCallback,
      PostListener,
      VisibilityListener,
      InitializationStatus,
      InitializationCompleteCallback,
      FrameUpdateListener,
      ViewModelProvider,
      ProgressListener {
   /**
    * Filled lazily by getInstance under the class lock; it is public and mutable, so code that
    * writes it directly bypasses that lock.
    */
   public static MultiRoleHolder sharedInstance;
   public static final SharedMarker sentinel = new SharedMarker((byte)18);
   /**
    * Fixed at construction and never changed. applyVisibility treats 10 as the unlock-settings
    * role and any other value as the video-settings role; dispatchToListener treats 24 as the
    * error role and any other value as the event role.
    */
   public final byte kind;
   /**
    * Holds the object each role forwards to. It is not final because createFactory replaces a null
    * value with a newly built factory.
    */
   public Object delegate;

   /**
    * Leaves delegate null. createFactory is the method that handles a null delegate, because it
    * builds and caches its own factory.
    */
   public MultiRoleHolder() {
      this.kind = 7;
   }

   /**
    * Kind 9 builds a new ConsentHelper on each call. Every other kind reuses
    * ConsentInfoProvider.instance, creating and publishing it on first use, so all such holders
    * share one provider.
    */
   public MultiRoleHolder(Context context, byte kind) {
      this.kind = kind;
      switch (kind) {
         case 9:
            ConsentHelper helper = new ConsentHelper(context, (byte)0);
            this.delegate = helper;
            return;
         default:
            ConsentInfoProvider provider = ConsentInfoProvider.instance;
            if (provider == null) {
               provider = new ConsentInfoProvider(context);
               ConsentInfoProvider.instance = provider;
            }

            this.delegate = provider;
            return;
      }
   }

   /**
    * Registers this holder as the channel's writer, so the channel and the holder refer to each
    * other; writeMessage relies on this when it passes this holder to the schema.
    */
   public MultiRoleHolder(ChannelHolder channel) {
      this.kind = 18;
      this.delegate = channel;
      channel.writer = this;
   }

   /**
    * Fails at construction time on a null holder, rather than later inside
    * onReferrerSetupFinished.
    */
   public MultiRoleHolder(ReferrerHolder referrerHolder) {
      this.kind = 28;
      Objects.requireNonNull(referrerHolder);
      this.delegate = referrerHolder;
   }

   public MultiRoleHolder(Binder binder, Object target, byte kind) {
      this.kind = kind;
      this.delegate = target;
   }

   /**
    * General-purpose constructor: the caller chooses the kind and must pass a delegate of the type
    * that the later-called methods cast to.
    */
   public MultiRoleHolder(Object target, byte kind) {
      this.kind = kind;
      this.delegate = target;
   }

   /**
    * The getClass calls throw NullPointerException on a null store. The lookup is built with empty
    * creation extras, so getViewModel passes no extra arguments to the factory.
    */
   public MultiRoleHolder(ViewModelStore store, ViewModelFactory factory) {
      this.kind = 1;
      store.getClass();
      CreationExtras defaults = CreationExtras.Empty.INSTANCE;
      defaults.getClass();
      ViewModelLookup task = new ViewModelLookup(store, factory, defaults);
      this.delegate = task;
   }

   /**
    * Every statement uses IF NOT EXISTS, so calling this again on an existing database leaves the
    * tables and indices unchanged. Dependency declares foreign keys to WorkSpec before WorkSpec is
    * created; SQLite accepts this because it checks foreign keys only when rows change. Each child
    * table cascades updates and deletes from WorkSpec.id, so deleting a WorkSpec row removes its
    * dependencies, tags, names, system ids and progress.
    */
   public static void createTables(SupportDb db) {
      db.execute(
         "CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
      );
      db.execute("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
      db.execute("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
      db.execute(
         "CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))"
      );
      db.execute("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
      db.execute("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
      db.execute(
         "CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
      );
      db.execute("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
      db.execute(
         "CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
      );
      db.execute(
         "CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
      );
      db.execute("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
      db.execute(
         "CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
      );
      db.execute("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
      // The master table holds a single identity row with id 42; INSERT OR REPLACE overwrites any
      // earlier row with that id instead of failing on the duplicate key.
      db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
   }

   /**
    * Compares seven tables in a fixed order against what TableSchema.read finds in the database
    * and returns at the first mismatch, with a message that holds both the expected and the found
    * schema. Only when all seven match does it return true with a null message. The master table
    * is not checked.
    */
   public static SchemaResult validateSchema(SupportDb db) {
      HashMap dependencyColumns = new HashMap(2);
      // In each ColumnSchema, the first argument matches the column's position in the PRIMARY KEY
      // declared in createTables, and 0 means the column is not in the key. For example,
      // Dependency's key is (work_spec_id, prerequisite_id), which gives 1 and 2. The last
      // argument matches NOT NULL.
      dependencyColumns.put("work_spec_id", new ColumnSchema(1, 1, "work_spec_id", "TEXT", null, true));
      dependencyColumns.put("prerequisite_id", new ColumnSchema(2, 1, "prerequisite_id", "TEXT", null, true));
      HashSet dependencyForeignKeys = new HashSet(2);
      dependencyForeignKeys.add(new ForeignKeySchema("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
      dependencyForeignKeys.add(new ForeignKeySchema("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
      HashSet dependencyIndices = new HashSet(2);
      dependencyIndices.add(new IndexSchema("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
      dependencyIndices.add(new IndexSchema("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
      // Expected columns, foreign keys and indices are compared as a whole, so a renamed index or
      // an extra foreign key in the database fails the check just as a wrong column type does.
      TableSchema dependencyExpected = new TableSchema("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
      TableSchema dependencyFound = TableSchema.read(db, "Dependency");
      if (!dependencyExpected.equals(dependencyFound)) {
         StringBuilder message = new StringBuilder("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n");
         message.append(dependencyExpected);
         message.append("\n Found:\n");
         message.append(dependencyFound);
         return new SchemaResult(false, message.toString());
      } else {
         // Sized for exactly 25 entries, one per WorkSpec column in createTables.
         // input_merger_class_name, required_network_type and content_uri_triggers are the only
         // columns marked nullable, matching the columns there that lack NOT NULL.
         HashMap workSpecColumns = new HashMap(25);
         workSpecColumns.put("id", new ColumnSchema(1, 1, "id", "TEXT", null, true));
         workSpecColumns.put("state", new ColumnSchema(0, 1, "state", "INTEGER", null, true));
         workSpecColumns.put("worker_class_name", new ColumnSchema(0, 1, "worker_class_name", "TEXT", null, true));
         workSpecColumns.put("input_merger_class_name", new ColumnSchema(0, 1, "input_merger_class_name", "TEXT", null, false));
         workSpecColumns.put("input", new ColumnSchema(0, 1, "input", "BLOB", null, true));
         workSpecColumns.put("output", new ColumnSchema(0, 1, "output", "BLOB", null, true));
         workSpecColumns.put("initial_delay", new ColumnSchema(0, 1, "initial_delay", "INTEGER", null, true));
         workSpecColumns.put("interval_duration", new ColumnSchema(0, 1, "interval_duration", "INTEGER", null, true));
         workSpecColumns.put("flex_duration", new ColumnSchema(0, 1, "flex_duration", "INTEGER", null, true));
         workSpecColumns.put("run_attempt_count", new ColumnSchema(0, 1, "run_attempt_count", "INTEGER", null, true));
         workSpecColumns.put("backoff_policy", new ColumnSchema(0, 1, "backoff_policy", "INTEGER", null, true));
         workSpecColumns.put("backoff_delay_duration", new ColumnSchema(0, 1, "backoff_delay_duration", "INTEGER", null, true));
         workSpecColumns.put("period_start_time", new ColumnSchema(0, 1, "period_start_time", "INTEGER", null, true));
         workSpecColumns.put("minimum_retention_duration", new ColumnSchema(0, 1, "minimum_retention_duration", "INTEGER", null, true));
         workSpecColumns.put("schedule_requested_at", new ColumnSchema(0, 1, "schedule_requested_at", "INTEGER", null, true));
         workSpecColumns.put("run_in_foreground", new ColumnSchema(0, 1, "run_in_foreground", "INTEGER", null, true));
         workSpecColumns.put("out_of_quota_policy", new ColumnSchema(0, 1, "out_of_quota_policy", "INTEGER", null, true));
         workSpecColumns.put("required_network_type", new ColumnSchema(0, 1, "required_network_type", "INTEGER", null, false));
         workSpecColumns.put("requires_charging", new ColumnSchema(0, 1, "requires_charging", "INTEGER", null, true));
         workSpecColumns.put("requires_device_idle", new ColumnSchema(0, 1, "requires_device_idle", "INTEGER", null, true));
         workSpecColumns.put("requires_battery_not_low", new ColumnSchema(0, 1, "requires_battery_not_low", "INTEGER", null, true));
         workSpecColumns.put("requires_storage_not_low", new ColumnSchema(0, 1, "requires_storage_not_low", "INTEGER", null, true));
         workSpecColumns.put("trigger_content_update_delay", new ColumnSchema(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
         workSpecColumns.put("trigger_max_content_delay", new ColumnSchema(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
         workSpecColumns.put("content_uri_triggers", new ColumnSchema(0, 1, "content_uri_triggers", "BLOB", null, false));
         // WorkSpec is only ever a parent table, so its expected foreign-key set is empty.
         HashSet workSpecForeignKeys = new HashSet(0);
         HashSet workSpecIndices = new HashSet(2);
         workSpecIndices.add(new IndexSchema("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
         workSpecIndices.add(new IndexSchema("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
         TableSchema workSpecExpected = new TableSchema("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
         TableSchema workSpecFound = TableSchema.read(db, "WorkSpec");
         if (!workSpecExpected.equals(workSpecFound)) {
            StringBuilder message = new StringBuilder("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n");
            message.append(workSpecExpected);
            message.append("\n Found:\n");
            message.append(workSpecFound);
            return new SchemaResult(false, message.toString());
         } else {
            HashMap workTagColumns = new HashMap(2);
            workTagColumns.put("tag", new ColumnSchema(1, 1, "tag", "TEXT", null, true));
            workTagColumns.put("work_spec_id", new ColumnSchema(2, 1, "work_spec_id", "TEXT", null, true));
            HashSet workTagForeignKeys = new HashSet(1);
            workTagForeignKeys.add(new ForeignKeySchema("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
            HashSet workTagIndices = new HashSet(1);
            workTagIndices.add(new IndexSchema("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
            TableSchema workTagExpected = new TableSchema("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
            TableSchema workTagFound = TableSchema.read(db, "WorkTag");
            if (!workTagExpected.equals(workTagFound)) {
               StringBuilder message = new StringBuilder("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n");
               message.append(workTagExpected);
               message.append("\n Found:\n");
               message.append(workTagFound);
               return new SchemaResult(false, message.toString());
            } else {
               HashMap systemIdColumns = new HashMap(2);
               systemIdColumns.put("work_spec_id", new ColumnSchema(1, 1, "work_spec_id", "TEXT", null, true));
               systemIdColumns.put("system_id", new ColumnSchema(0, 1, "system_id", "INTEGER", null, true));
               HashSet systemIdForeignKeys = new HashSet(1);
               systemIdForeignKeys.add(new ForeignKeySchema("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
               HashSet systemIdIndices = new HashSet(0);
               TableSchema systemIdExpected = new TableSchema("SystemIdInfo", systemIdColumns, systemIdForeignKeys, systemIdIndices);
               TableSchema systemIdFound = TableSchema.read(db, "SystemIdInfo");
               if (!systemIdExpected.equals(systemIdFound)) {
                  StringBuilder message = new StringBuilder("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n");
                  message.append(systemIdExpected);
                  message.append("\n Found:\n");
                  message.append(systemIdFound);
                  return new SchemaResult(false, message.toString());
               } else {
                  HashMap workNameColumns = new HashMap(2);
                  workNameColumns.put("name", new ColumnSchema(1, 1, "name", "TEXT", null, true));
                  workNameColumns.put("work_spec_id", new ColumnSchema(2, 1, "work_spec_id", "TEXT", null, true));
                  HashSet workNameForeignKeys = new HashSet(1);
                  workNameForeignKeys.add(new ForeignKeySchema("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                  HashSet workNameIndices = new HashSet(1);
                  workNameIndices.add(new IndexSchema("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                  TableSchema workNameExpected = new TableSchema("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                  TableSchema workNameFound = TableSchema.read(db, "WorkName");
                  if (!workNameExpected.equals(workNameFound)) {
                     StringBuilder message = new StringBuilder("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n");
                     message.append(workNameExpected);
                     message.append("\n Found:\n");
                     message.append(workNameFound);
                     return new SchemaResult(false, message.toString());
                  } else {
                     HashMap workProgressColumns = new HashMap(2);
                     workProgressColumns.put("work_spec_id", new ColumnSchema(1, 1, "work_spec_id", "TEXT", null, true));
                     workProgressColumns.put("progress", new ColumnSchema(0, 1, "progress", "BLOB", null, true));
                     HashSet workProgressForeignKeys = new HashSet(1);
                     workProgressForeignKeys.add(new ForeignKeySchema("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                     HashSet workProgressIndices = new HashSet(0);
                     TableSchema workProgressExpected = new TableSchema("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                     TableSchema workProgressFound = TableSchema.read(db, "WorkProgress");
                     if (!workProgressExpected.equals(workProgressFound)) {
                        StringBuilder message = new StringBuilder("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n");
                        message.append(workProgressExpected);
                        message.append("\n Found:\n");
                        message.append(workProgressFound);
                        return new SchemaResult(false, message.toString());
                     } else {
                        HashMap preferenceColumns = new HashMap(2);
                        preferenceColumns.put("key", new ColumnSchema(1, 1, "key", "TEXT", null, true));
                        preferenceColumns.put("long_value", new ColumnSchema(0, 1, "long_value", "INTEGER", null, false));
                        HashSet preferenceForeignKeys = new HashSet(0);
                        HashSet preferenceIndices = new HashSet(0);
                        TableSchema preferenceExpected = new TableSchema("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                        TableSchema preferenceFound = TableSchema.read(db, "Preference");
                        if (!preferenceExpected.equals(preferenceFound)) {
                           StringBuilder message = new StringBuilder("Preference(androidx.work.impl.model.Preference).\n Expected:\n");
                           message.append(preferenceExpected);
                           message.append("\n Found:\n");
                           message.append(preferenceFound);
                           return new SchemaResult(false, message.toString());
                        } else {
                           // All seven tables matched, so there is no mismatch message to report.
                           return new SchemaResult(true, null);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Lazily creates the shared holder under the class lock, using kind 0 so the constructor takes
    * its default branch and wraps the shared ConsentInfoProvider. setPublisherOption locks on the
    * same class object, so the two calls do not interleave.
    */
   public static final MultiRoleHolder getInstance(Context context) {
      synchronized (MultiRoleHolder.class) {
         MultiRoleHolder instance = sharedInstance;
         if (instance == null) {
            instance = new MultiRoleHolder(context, (byte)0);
            sharedInstance = instance;
         }

         return instance;
      }
   }

   /**
    * Delegates to a session guarded by its own lock. A state other than 1 or 3 yields an
    * already-failed future carrying ConnectionError(2). While a connection is in progress, every
    * caller gets the same pending future, and the token in the later request is ignored. Otherwise
    * the method moves the state to 3, records the token, starts the client and attaches a listener
    * before returning the future.
    */
   @Override
   public final DeferredResult connect(ConnectRequest request) {
      ConnectionSession session = ((FutureBridge)this.delegate).session;
      String token = request.token;
      synchronized (session.lock) {
         byte state = session.state;
         if (state != 1 && state != 3) {
            FailedResult failed = FutureUtils.failedFuture(new ConnectionError(2));
            return failed;
         } else if (session.connecting) {
            // The caller shares the attempt that is already running, so a second request does not
            // start a duplicate connection.
            return session.future;
         } else {
            session.state = 3;
            session.connecting = true;
            session.token = token;
            // The listener is added after the connect call but still inside the lock, so no other
            // caller can start a second attempt in between.
            session.client.checkAvailabilityAndConnect();
            RemoteCallback future = session.future;
            future.addListener(new SessionListener(session, (byte)0), AdSettingsHolder.executor);
            return future;
         }
      }
   }

   /**
    * Forwards every dismissal to closeActionMenu; the allClosing flag has no effect on the
    * outcome.
    */
   @Override
   public final void onDismiss(ActionMode menu, boolean allClosing) {
      ((MenuHolder)this.delegate).closeActionMenu(menu);
   }

   /**
    * Removes only the callbacks posted with this menu as the token, which is the token postDelayed
    * uses, so it cancels that menu's pending delayed task and leaves the others.
    */
   @Override
   public final void cancelPending(ActionMode menu, ActionCallback item) {
      ((DispatchQueue)this.delegate).handler.removeCallbacksAndMessages(menu);
   }

   /**
    * Results are matched to launches first-in, first-out: pollFirst takes the oldest pending
    * sender record, so every result consumes one record, even when its fragment can no longer be
    * found.
    */
   @Override
   public final void onIntentSenderResult(Object value) {
      ActivityOutcome result = (ActivityOutcome)value;
      FragmentLaunches manager = (FragmentLaunches)this.delegate;
      PendingIntentSender sender = (PendingIntentSender)manager.C.pollFirst();
      // An empty queue means no launch is waiting for this result; the method logs a warning and
      // drops the result.
      if (sender == null) {
         Log.w("FragmentManager", "No IntentSenders were started for " + this);
      } else {
         String who = sender.who;
         int requestCode = sender.requestCode;
         Fragment fragment = manager.c.c(who);
         // The fragment is looked up by its saved who-identifier. If it is gone, the result is
         // logged and dropped, but its sender record has already been removed.
         if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
         } else {
            fragment.onActivityResult(requestCode, result.resultCode, result.data);
         }
      }
   }

   /**
    * Turns a numeric code into a log label. Code 9 and any unknown code get an empty label. The
    * result code is always passed to the receiver at the end, whatever the label.
    */
   @Override
   public final void onInstallResult(int code, Serializable extra) {
      String message;
      switch (code) {
         case 1:
            message = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            message = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            message = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            message = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            message = "RESULT_PARSE_EXCEPTION";
            break;
         case 9:
         default:
            message = "";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      // Codes 6, 7 and 8 are logged as errors with the extra cast to Throwable, so for those codes
      // the extra must be a Throwable or null, or the cast fails before setResultCode runs.
      if (code == 6 || code == 7 || code == 8) {
         Log.e("ProfileInstaller", message, (Throwable)extra);
      } else {
         Log.d("ProfileInstaller", message);
      }

      ((ProfileInstallReceiver)this.delegate).setResultCode(code);
   }

   /**
    * Here the argument is the request holder and the delegate is the location result. The source
    * is completed with the last location in the list, or with null when the list is empty.
    * trySetResult does not overwrite a source that is already completed. The listener is then
    * removed so that no further updates arrive for this one-shot request, and a RemoteException
    * from that removal is ignored.
    */
   @Override
   public final void onLocationResult(Object value) {
      LocationRequestHolder request = (LocationRequestHolder)value;
      LocationResult result = (LocationResult)this.delegate;
      request.completionSource.trySetResult(result.getLocations().isEmpty() ? null : result.getLocations().get(result.getLocations().size() - 1));

      try {
         LocationCallbackHolder client = request.client;
         Preconditions2.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
         client.removeListener(new ListenerToken(request, "GetCurrentLocation"), false, new TaskCompletionSource());
      } catch (RemoteException ignored) {
      }
   }

   /**
    * Returns the delegate map itself without building a new map, so callers and this holder see
    * the same entries.
    */
   @Override
   public final Map getAdapterStatusMap() {
      return (HashMap)this.delegate;
   }

   /**
    * Reads two bytes big-endian; Java evaluates the left operand first, so the first byte becomes
    * the high byte. For example, bytes 0x12 then 0x34 give 0x1234, which is 4660. The result
    * ranges from 0 to 65535.
    */
   @Override
   public final int getUInt16() throws IOException {
      return this.getUInt8() << 8 | this.getUInt8();
   }

   /**
    * InputStream.read returns 0 to 255 or -1 at end of stream. The -1 case throws, so the returned
    * value is never negative.
    */
   @Override
   public final short getUInt8() throws IOException {
      int value = ((InputStream)this.delegate).read();
      if (value == -1) {
         throw new EndOfStreamException();
      } else {
         return (short)value;
      }
   }

   /**
    * Type 5 always gets the shared EmptyFactory. Any other type gets one DefaultFactory, built on
    * first use and cached in delegate, so repeated calls return the same instance. A delegate of
    * any other non-null type makes the cast fail.
    */
   @Override
   public final FactoryHolder createFactory(int type) {
      if (type == 5) {
         return EmptyFactory.INSTANCE;
      } else {
         DefaultFactory factory = (DefaultFactory)this.delegate;
         if (factory == null) {
            factory = new DefaultFactory((byte)12);
            this.delegate = factory;
         }

         return factory;
      }
   }

   /**
    * Only writes a diagnostic log line; it changes no state.
    */
   @Override
   public final void onProfileCompressed() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * getClass throws NullPointerException on a null model before any work. The colors are
    * recomputed from the model, and the dispatch function built on the service is passed along as
    * the callback.
    */
   @Override
   public final void onWeatherLoaded(WeatherModel model) {
      model.getClass();
      ServiceAccessibility service = (ServiceAccessibility)this.delegate;
      int index = ServiceAccessibility.defaultIndex;
      service.getRepository().updateColors(model, new DispatchFunction(service, (byte)26));
   }

   /**
    * Clears every pending callback on the handler first, because a null token removes all of them,
    * including tasks for other menus. It then finds this menu's position in entries and, if the
    * menu is there, schedules one task 200 ms later that carries the following entry. With entries
    * [A, B, C], menu B schedules a task with C, and menu C schedules one with null. A menu not in
    * the list only clears the handler.
    */
   @Override
   public final void postDelayed(ActionMode menu, ActionCallback item) {
      DispatchQueue queue = (DispatchQueue)this.delegate;
      Handler handler = queue.handler;
      handler.removeCallbacksAndMessages(null);
      ArrayList entries = queue.entries;
      int position = 0;

      int found;
      while (true) {
         if (position >= entries.size()) {
            found = -1;
            break;
         }

         if (menu == ((QueueEntry)entries.get(position)).menu) {
            found = position;
            break;
         }

         position++;
      }

      if (found != -1) {
         found++;
         QueueEntry next;
         if (found < entries.size()) {
            next = (QueueEntry)entries.get(found);
         } else {
            next = null;
         }

         // The menu is the token, so cancelPending can remove this exact task. The time comes from
         // the uptime clock, which does not advance during deep sleep.
         handler.postAtTime(new DelayedTask(this, next, item, menu, (byte)0), menu, SystemClock.uptimeMillis() + 200L);
      }
   }

   /**
    * Acts only when the change comes from the user, so a programmatic change to the checked state
    * writes nothing.
    */
   @Override
   public final void applyVisibility(View view, boolean checked, boolean fromUser) {
      switch (this.kind) {
         // Unlock-settings role: stores the flag under unlockNow in app_setting, then sends
         // command 201 to the service so it picks up the new value. The getClass calls throw
         // NullPointerException on a null context, preferences or editor.
         case 10:
            Fragment fragment = (UnlockSettingsFragment)this.delegate;
            if (fromUser) {
               Context context = fragment.requireContext();
               context.getClass();
               SharedPreferences preferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
               preferences.getClass();
               SharedPreferences.Editor editor = preferences.edit();
               editor.getClass();
               editor.putBoolean("unlockNow", checked);
               editor.apply();
               Context serviceContext = fragment.requireContext();
               serviceContext.getClass();
               ServiceCommand.send(serviceContext, 201);
            }
            break;
         default:
            // Video-settings role: changes the config in memory, writes the whole config to
            // app_setting as JSON under video_config, then refreshes the views. A config that was
            // never set throws the uninitialized-property exception instead of writing anything.
            VideoSettingActivity activity = (VideoSettingActivity)this.delegate;
            if (fromUser) {
               ItemVideoConfig config = activity.itemVideoConfig;
               if (config == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("itemVideoConfig");
                  throw null;
               }

               config.setCustom(checked);
               SharedPreferences preferences = activity.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
               preferences.getClass();
               // The config is read and null-checked again before it is serialized, so a missing
               // value is reported rather than written.
               config = activity.itemVideoConfig;
               if (config == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("itemVideoConfig");
                  throw null;
               }

               SharedPreferences.Editor editor = preferences.edit();
               editor.getClass();
               editor.putString("video_config", TypedHolder.toJson(config));
               editor.apply();
               activity.updateViews();
            }
      }
   }

   /**
    * Copies the top, bottom and left insets into the consumer, then has it recompute its padding.
    * The same insets object is returned, so this listener does not consume them.
    */
   @Override
   public final InsetsInfo applyInsets(View view, InsetsInfo insets) {
      InsetsConsumer consumer = (InsetsConsumer)this.delegate;
      consumer.insetTop = insets.getTop();
      consumer.insetBottom = insets.getBottom();
      consumer.insetLeft = insets.getLeft();
      consumer.updatePadding();
      return insets;
   }

   /**
    * Keeps reading until length bytes have arrived or the stream ends, so short reads from the
    * stream add up. It throws only when the stream ends before any byte was read. For example,
    * with length 10, reads of 6 and then -1 return 6. With length 0 the loop never runs and the
    * result is 0, without touching the stream.
    */
   @Override
   public final int read(byte[] buffer, int length) throws IOException {
      int total = 0;
      int count = 0;

      for (; total < length; total += count) {
         count = ((InputStream)this.delegate).read(buffer, total, length - total);
         if (count == -1) {
            break;
         }
      }

      if (total == 0 && count == -1) {
         throw new EndOfStreamException();
      } else {
         return total;
      }
   }

   /**
    * Negative counts skip nothing and return 0. InputStream.skip may return 0 before the end of
    * the stream, so in that case one byte is read to tell a stall from the end. The return value
    * is the number of bytes actually passed over. For example, with count 100 and 30 bytes left,
    * skip returns 30, then 0, read returns -1, the loop stops with 70 remaining, and the method
    * returns 30.
    */
   @Override
   public final long skip(long count) throws IOException {
      InputStream stream = (InputStream)this.delegate;
      if (count < 0L) {
         return 0L;
      } else {
         long remaining = count;

         while (remaining > 0L) {
            long skipped = stream.skip(remaining);
            if (skipped <= 0L) {
               if (stream.read() == -1) {
                  break;
               }

               skipped = 1L;
            }

            remaining -= skipped;
         }

         return count - remaining;
      }
   }

   /**
    * Records the setup outcome and, on success, the referrer details. It then always ends the
    * connection, encodes the record, reports it if the config flag allows, and marks the settings
    * with zzQ(true). Any exception along the way skips the rest, including zzQ, and goes to an
    * error reporter.
    */
   public final void onReferrerSetupFinished(int responseCode) {
      ReferrerHolder holder = (ReferrerHolder)this.delegate;

      try {
         ReferrerDetailsBuilder builder = ReferrerDetails.newBuilder();
         // Response codes 0 through 3 map to statuses 3 through 6; any other code keeps 7.
         int status = 7;
         switch (responseCode) {
            case 0:
               status = 3;
               break;
            case 1:
               status = 4;
               break;
            case 2:
               status = 5;
               break;
            case 3:
               status = 6;
         }

         // copyOnWrite comes before each setter so that the builder writes to its own instance;
         // every setter call below follows the same pattern.
         builder.copyOnWrite();
         ((ReferrerDetails)builder.instance).setResponseCode(status);
         // Details are fetched only after a successful setup. A client that is null or not ready,
         // or a RemoteException, leaves the response null, so only the status is recorded.
         if (responseCode == 0) {
            ReferrerClientHolder clientHolder = holder.clientHolder;
            clientHolder.getClass();
            ReferrerResponse response;
            try {
               ReferrerClient client = clientHolder.client;
               if (client != null && client.isReady()) {
                  response = client.getReferrerDetails();
               } else {
                  response = null;
               }
            } catch (RemoteException e) {
               response = null;
            }

            if (response != null) {
               long timestamp = response.bundle.getLong("referrer_click_timestamp_seconds");
               builder.copyOnWrite();
               ((ReferrerDetails)builder.instance).setReferrerClickTimestamp(timestamp);
               timestamp = response.bundle.getLong("install_begin_timestamp_seconds");
               builder.copyOnWrite();
               ((ReferrerDetails)builder.instance).setInstallBeginTimestamp(timestamp);
               boolean instant = response.bundle.getBoolean("google_play_instant");
               builder.copyOnWrite();
               ((ReferrerDetails)builder.instance).setGooglePlayInstant(instant);
               timestamp = response.bundle.getLong("referrer_click_timestamp_server_seconds");
               builder.copyOnWrite();
               ((ReferrerDetails)builder.instance).setReferrerClickTimestampServer(timestamp);
               timestamp = response.bundle.getLong("install_begin_timestamp_server_seconds");
               builder.copyOnWrite();
               ((ReferrerDetails)builder.instance).setInstallBeginTimestampServer(timestamp);
               // The referrer and version strings are set only when they are non-empty, so null or
               // empty values leave those fields unset.
               if (!TextUtils.isEmpty(response.bundle.getString("install_referrer"))) {
                  String referrer = response.bundle.getString("install_referrer");
                  builder.copyOnWrite();
                  ((ReferrerDetails)builder.instance).setInstallReferrer(referrer);
               }

               if (!TextUtils.isEmpty(response.bundle.getString("install_version"))) {
                  String version = response.bundle.getString("install_version");
                  builder.copyOnWrite();
                  ((ReferrerDetails)builder.instance).setInstallVersion(version);
               }
            }
         }

         // Moves the client to state 3, unbinds any bound connection and drops the service
         // reference. This runs for every response code, so the client must be set up again before
         // its next use.
         ReferrerClient referrerClient = holder.clientHolder.client;
         referrerClient.state = 3;
         if ((ReferrerServiceConnection)referrerClient.serviceConnection != null) {
            ReferrerLog.verbose("Unbinding from service.");
            ((Context)referrerClient.context).unbindService((ReferrerServiceConnection)referrerClient.serviceConnection);
            referrerClient.serviceConnection = null;
         }

         referrerClient.service = null;
         ReportBuilderFactory reporter = holder.reporter;
         // The encoded text has no trailing '=' characters.
         String encoded = Base64.encodeToString(((ReferrerDetails)builder.build()).toByteArray(), Base64.NO_PADDING);
         // Each report reads the config flag at call time, so switching the flag changes behavior
         // without building a new holder.
         if (((Boolean)zzba.zzc().a(ConfigFlags.REPORT_INSTALL_REFERRER)).booleanValue()) {
            ReportEvent event = reporter.create();
            event.put("action", "irda");
            event.put("irdd", encoded);
            event.send();
         }

         holder.settings.zzQ(true);
      } catch (Exception e) {
         // The flag chooses between the unsampled reporter and the regular one. Each reporter is
         // created on first use and cached on the holder.
         if (((Boolean)zzba.zzc().a(ConfigFlags.UNSAMPLED_REFERRER_ERRORS)).booleanValue()) {
            ErrorReporter unsampledReporter = holder.unsampledErrorReporter;
            if (unsampledReporter == null) {
               unsampledReporter = ErrorReporters.createUnsampled(holder.context);
               holder.unsampledErrorReporter = unsampledReporter;
            }

            unsampledReporter.report("InstallReferrerUnsampled.onInstallReferrerSetupFinished", e);
            return;
         }

         ErrorReporter errorReporter = holder.errorReporter;
         if (errorReporter == null) {
            errorReporter = ErrorReporters.create(holder.context);
            holder.errorReporter = errorReporter;
         }

         errorReporter.report("InstallReferrer.onInstallReferrerSetupFinished", e);
      }
   }

   /**
    * Runs under the class lock shared with getInstance. Turning the option off also removes the
    * four stored id and creation-time keys, so none of them is left behind once the option is off.
    */
   public final void setPublisherOption(boolean enabled) {
      synchronized (MultiRoleHolder.class) {
         ConsentInfoProvider provider = (ConsentInfoProvider)this.delegate;
         provider.putBoolean(enabled, "paidv2_publisher_option");
         if (!enabled) {
            provider.remove("paidv2_creation_time");
            provider.remove("paidv2_id");
            provider.remove("vendor_scoped_gpid_v2_id");
            provider.remove("vendor_scoped_gpid_v2_creation_time");
         }
      }
   }

   /**
    * Builds the lookup key as the default-key prefix followed by a name for the class. Local and
    * anonymous classes get no name and are rejected. Arrays of non-primitive types all share the
    * name kotlin.Array, so they map to one key. Otherwise the name is the mapped Kotlin name if
    * TypeNames has one, or else the canonical name.
    */
   public final ViewModelBase getViewModel(Class modelClass) {
      ClassRef classRef = ClassRefs.of(modelClass);
      ViewModelLookup provider = (ViewModelLookup)this.delegate;
      Map classNames = ClassRef.classNames;
      Class jClass = classRef.jClass;
      String name;
      if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
         if (jClass.isArray()) {
            Class componentType = jClass.getComponentType();
            String arrayName = null;
            // For a primitive component type with a mapped Kotlin name, the suffix Array is
            // appended to that name; any other array falls back to kotlin.Array.
            if (componentType.isPrimitive()) {
               String primitiveName = TypeNames.kotlinName(componentType.getName());
               if (primitiveName != null) {
                  arrayName = primitiveName + "Array";
               }
            }

            if (arrayName == null) {
               name = "kotlin.Array";
            } else {
               name = arrayName;
            }
         } else {
            String kotlinName = TypeNames.kotlinName(jClass.getName());
            if (kotlinName != null) {
               name = kotlinName;
            } else {
               name = jClass.getCanonicalName();
            }
         }
      } else {
         name = null;
      }

      if (name != null) {
         // Instances are keyed by name, so two requests for the same class return whatever the
         // lookup stored under that one key.
         return provider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name);
      } else {
         // If Log2.fail returns instead of throwing, the caller receives null.
         Log2.fail("Local and anonymous classes can not be ViewModels");
         return null;
      }
   }

   /**
    * The window callback is told that menu feature 108 opened, and only when a callback is set.
    * The method returns true in every case.
    */
   @Override
   public final boolean openMenu(ActionMode menu) {
      Window.Callback callback = ((MenuHolder)this.delegate).window.getCallback();
      if (callback != null) {
         callback.onMenuOpened(108, menu);
      }

      return true;
   }

   @Override
   public final void onError(int code) {
   }

   /**
    * Forwards the failure as text. A RemoteException is logged with an empty message and
    * swallowed, so the caller sees no error.
    */
   @Override
   public final void onInitializationFailed(AdError error) {
      try {
         ((InitCallback)this.delegate).onFailure(error.toString());
      } catch (RemoteException e) {
         zzo.zzg("", e);
      }
   }

   /**
    * Same forwarding as the AdError overload, but the message string is passed through unchanged.
    */
   @Override
   public final void onInitializationFailed(String message) {
      try {
         ((InitCallback)this.delegate).onFailure(message);
      } catch (RemoteException e) {
         zzo.zzg("", e);
      }
   }

   /**
    * The success path swallows RemoteException in the same way, so a failed remote call leaves no
    * trace beyond the log.
    */
   @Override
   public final void onInitializationSucceeded() {
      try {
         ((InitCallback)this.delegate).onSuccess();
      } catch (RemoteException e) {
         zzo.zzg("", e);
      }
   }

   /**
    * Passes the time and frame to every handler in the delegate's handler array; the array must
    * hold FrameHandler elements, or the cast fails.
    */
   @Override
   public final void onFrameUpdate(long time, FrameData frame) {
      FrameDispatcher.dispatch(time, frame, (FrameHandler[])((LoadOptions)this.delegate).handlers);
   }

   /**
    * Negative progress counts as 0. Alpha is progress times 4 divided by the screen width, limited
    * to the range 0 to 1. For example, with width 1080, progress 135 gives 0.5 and any progress of
    * 270 or more gives full opacity. The control center is shown before its alpha is set.
    */
   public final void onProgress(float progress) {
      float clamped = progress;
      if (progress < 0.0F) {
         clamped = 0.0F;
      }

      ControlCenter controller = (ControlCenter)((ProductDetailsParams)this.delegate).controlCenter;
      controller.show();
      ((RelativeLayout)controller.binding.root).setAlpha(RangesKt.coerceIn(clamped * 4.0F / (float)controller.screenWidth, 0.0F, 1.0F));
   }

   /**
    * Writes a length-delimited field: the tag with wire type 2, then the message size, then the
    * body. The body goes through this holder, which the constructor registered as the channel's
    * writer. The size and the body use the same schema, so the length prefix matches the bytes
    * that follow.
    */
   public final void writeMessage(int fieldNumber, Object value, FieldWriter schema) throws IOException {
      ChannelHolder channel = (ChannelHolder)this.delegate;
      MessageValue message = (MessageValue)value;
      channel.writeTag(fieldNumber, 2);
      channel.writeLength(message.getSerializedSize(schema));
      schema.writeTo(message, this);
   }

   /**
    * Kind 24 hands the delegate to the listener as an error. Every other kind hands it over as an
    * event, so the listener must be of the matching type or the cast fails.
    */
   @Override
   public final void dispatchToListener(Object listener) {
      switch (this.kind) {
         case 24:
            ((ErrorSink)listener).onError((zze)this.delegate);
            return;
         default:
            ((AdEventObserver)listener).onEvent((AdEvent)this.delegate);
            return;
      }
   }
}
