/*
 * Bundles many unrelated callback roles in one class. Each instance holds an Object target and an
 * int kind, and whichever method is called casts target to the type that role needs, so a target
 * of the wrong type ends in a ClassCastException. onMethodCall serves Flutter channel calls on a
 * MainActivity for the keyboard, for saving through the system create-document screen, and for
 * password zip and unzip. reply, onComplete and the replyWith methods hand billing and pigeon
 * results to in-app-purchase callbacks, and execute runs datatransport database work. Only reply
 * and execute read kind.
 */
package app.plugin.handlers;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;

import com.google.android.datatransport.runtime.ClientMetrics;
import com.google.android.datatransport.runtime.ClientMetricsReader;
import com.google.android.datatransport.runtime.EventCleanUp;
import com.google.android.datatransport.runtime.Priority;
import com.google.android.datatransport.runtime.SQLiteEventStore;
import com.google.android.datatransport.runtime.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.Uploader;
import com.google.android.datatransport.runtime.WorkInitializer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.IncomingResult;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.inapppurchase.Messages;
import io.flutter.plugins.inapppurchase.Translator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p1.h_2;

import xyz.onote.gg.ml.app.MainActivity;

public final class PluginCallHandler implements MethodChannel.MethodCallHandler,
		SynchronizationGuard.CriticalSection, MediaCodecUtil.ScoreProvider,
		DefaultTrackSelector.TrackInfo.Factory, BasicMessageChannel.Reply,
		BinarySearchSeeker.SeekTimestampConverter, OnCompleteListener, ComponentFactory, Function {
	/**
	 * Chooses the branch in reply (11, 15, 16 or any other value) and in execute (1, 2, 3 or any
	 * other value); no other method reads it.
	 */
	public final int kind;
	/**
	 * Each method casts this to its own type, such as MainActivity, Format, a pigeon result or
	 * SQLiteEventStore; the constructor accepts any object.
	 */
	public final Object target;

	public PluginCallHandler(Object target, int kind) {
		this.kind=kind;
		this.target=target;
	}
	
	/**
	 * Every handled name returns from its own case, so notImplemented is reached only for a null
	 * or unknown method. saveFileWithSAF is the one case that leaves result unanswered here.
	 */
	@Override public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        if (method != null) {
            // The cast runs for any non-null name, known or not, so target must be a MainActivity
            // even for calls that end in notImplemented.
            MainActivity mainActivity = (MainActivity) target;
            switch (method) {
                case "showKeyboard":
                    // The soft keyboard is shown for the focused view. With no focused view,
                    // success is still reported.
                    View focusedView = mainActivity.getWindow().getDecorView().findFocus();
                    if (focusedView != null) {
                        focusedView.requestFocus();
                        ((InputMethodManager) mainActivity.getSystemService("input_method")).showSoftInput(focusedView, 0);
                    }
                    result.success(null);
                    return;
                // Hides the keyboard through the focused view's window token and then clears that
                // view's focus; success is reported even when nothing is focused.
                case "hideKeyboard":
                    View focused = mainActivity.getWindow().getDecorView().findFocus();
                    if (focused != null) {
                        ((InputMethodManager) mainActivity.getSystemService("input_method")).hideSoftInputFromWindow(focused.getWindowToken(), 0);
                        focused.clearFocus();
                    }
                    result.success(null);
                    return;
                // No reply is sent in this case. result and bytes are stored on the activity for
                // whatever handles saveFileRequestCode, and a later call overwrites a stored one
                // that has not yet been answered.
                case "saveFileWithSAF":
                    String fileName = (String) call.argument("fileName");
                    if (fileName == null) {
                        fileName = "output.txt";
                    }
                    String mimeType = (String) call.argument("mimeType");
                    if (mimeType == null) {
                        mimeType = "text/plain";
                    }
                    // A missing bytes argument is stored as null.
                    byte[] bytes = (byte[]) call.argument("bytes");
                    // The Result given by the channel must be an IncomingResult, or this cast
                    // throws before the document screen opens.
                    mainActivity.pendingResult = (IncomingResult) result;
                    mainActivity.pendingBytes = bytes;
                    Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType(mimeType);
                    intent.putExtra("android.intent.extra.TITLE", fileName);
                    mainActivity.startActivityForResult(intent, mainActivity.saveFileRequestCode);
                    return;
                // fileList, zipPath and password are all required; if any one is missing the reply
                // is INVALID_ARGUMENTS and the disk is left untouched.
                case "zipWithPassword": {
                    List fileList = (List) call.argument("fileList");
                    String zipPath = (String) call.argument("zipPath");
                    String password = (String) call.argument("password");
                    if (fileList == null || zipPath == null || password == null) {
                        result.error("INVALID_ARGUMENTS", "Missing parameters", null);
                    } else {
                        try {
                            File file = new File(zipPath);
                            // An existing file at zipPath is removed first so entries are not
                            // added to an old archive; whether the delete worked is only logged.
                            if (file.exists()) {
                                Log.d("ZipDebug", "delete old file " + file.delete());
                            }
                            ZipFile archive = new ZipFile(zipPath, password.toCharArray());
                            // Entries without path or nameInZip, or whose source file is absent,
                            // are skipped with no report, and the call still answers success.
                            for (Map map : (List<Map>) fileList) {
                                String path = (String) map.get("path");
                                String nameInZip = (String) map.get("nameInZip");
                                if (!(path == null || nameInZip == null)) {
                                    File source = new File(path);
                                    if (source.exists()) {
                                        // Every entry gets the same fixed settings; only the name
                                        // inside the archive varies.
                                        ZipParameters parameters = new ZipParameters();
                                        parameters.setCompressionLevel(CompressionLevel.NORMAL);
                                        parameters.setEncryptFiles(true);
                                        parameters.setEncryptionMethod(EncryptionMethod.AES);
                                        parameters.setFileNameInZip(nameInZip);

                                        // An exception from addFile ends the loop and is answered
                                        // as ZIP_ERROR with its message.
                                        archive.addFile(source, parameters);
                                    }
                                }
                            }
                            // The reply is zipPath exactly as it was passed in.
                            result.success(zipPath);
                        } catch (Exception e) {
                            result.error("ZIP_ERROR", e.getMessage(), null);
                        }
                    }
                    return;
                }
                // zipPath and targetPath are required; password is optional.
                case "unzipWithPassword": {
                    String zipPath = (String) call.argument("zipPath");
                    String targetPath = (String) call.argument("targetPath");
                    String password = (String) call.argument("password");
                    if (zipPath == null || targetPath == null) {
                        result.error("INVALID_ARGUMENTS", "Missing zipPath or targetPath", null);
                    } else {
                        try {
                            // A null or empty password opens the archive without one; for example,
                            // a password of "" takes the first branch.
                            ZipFile archive = password == null || password.length() == 0 ? new ZipFile(new File(zipPath), null) : new ZipFile(zipPath, password.toCharArray());
                            // the archive must exist and be readable; a split archive also needs all of its parts
                            boolean valid = false;
                            // A missing file keeps valid false. Listing the headers is the
                            // readability test, and any exception there also marks the archive
                            // invalid.
                            if (archive.getFile().exists()) {
                                try {
                                    archive.getFileHeaders();
                                    valid = true;
                                    if (archive.isSplitArchive()) {
                                        Iterator it = archive.getSplitZipFiles().iterator();
                                        while (it.hasNext()) {
                                            if (!((File) it.next()).exists()) {
                                                valid = false;
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    valid = false;
                                }
                            }
                            if (!valid) {
                                result.error("ZIP_ERROR", "Invalid zip file", null);
                            } else if (!entriesInsideTarget(archive, targetPath)) {
                                result.error("UNZIP_ERROR", "Zip entry outside target folder", null);
                            } else {
                                File targetDir = new File(targetPath);
                                // File.delete removes only a file or an empty directory, so an
                                // existing non-empty target folder stays and extraction writes
                                // into it.
                                if (targetDir.exists()) {
                                    targetDir.delete();
                                }
                                // Also creates any missing parent folders.
                                targetDir.mkdirs();

                                // Uses the password given to the ZipFile constructor above, if
                                // there was one.
                                archive.extractAll(targetPath);
                                Log.d("ZipDebug", "解压成功: " + targetPath);

                                // Paths come in header order, one for each file entry.
                                ArrayList<String> paths = new ArrayList<String>();
                                Iterator iterator = archive.getFileHeaders().iterator();
                                while (iterator.hasNext()) {
                                    FileHeader header = (FileHeader) iterator.next();
                                    String entryName = header.getFileName();
                                    // Directory entries add no path. The others are the target
                                    // joined with the raw entry name, not canonicalised.
                                    String absolutePath = header.isDirectory() ? null : new File(targetPath, entryName).getAbsolutePath();
                                    if (absolutePath != null) {
                                        paths.add(absolutePath);
                                    }
                                }
                                result.success(paths);
                            }
                        } catch (Exception e) {
                            // Any exception in this case, including an IOException from the
                            // canonical path checks, is answered as UNZIP_ERROR with its message.
                            Log.e("ZipError", "解压失败: " + e.getMessage());
                            result.error("UNZIP_ERROR", "解压失败: " + e.getMessage(), null);
                        }
                    }
                    return;
                }
            }
        }
        result.notImplemented();
    }

	/**
	 * Returns true when the archive has no entries to check. Entries with a null name are skipped.
	 */
	private static boolean entriesInsideTarget(ZipFile archive, String targetPath) throws java.io.IOException {
		// Canonical paths resolve ".", ".." and symbolic links. Example: a target of /data/out and
		// an entry of ../x give /data/x, which fails the test below.
		String base = new File(targetPath).getCanonicalPath();
		// The trailing separator stops a sibling such as /data/outside from passing as inside
		// /data/out.
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		for (FileHeader header : archive.getFileHeaders()) {
			String name = header.getFileName();
			if (name == null) {
				continue;
			}
			String path = new File(base, name).getCanonicalPath();
			// An entry that resolves to the target itself, such as ./, is allowed.
			if (!path.equals(base) && !path.startsWith(prefix)) {
				return false;
			}
		}
		return true;
	}
	

	
	/**
	 * Returns 1 only when decoderInfo.mimeType equals format.sampleMimeType or
	 * MediaCodecUtil.getAlternativeCodecMimeType(format) and decoderInfo.isFormatSupported(format,
	 * false) also holds. Otherwise it returns 0.
	 */
	@Override public int getScore(Object obj) {
		MediaCodecInfo decoderInfo = (MediaCodecInfo) obj;
        // target must be the Format that decoders are being scored for.
        Format format = (Format) this.target;
        return (decoderInfo.mimeType.equals(format.sampleMimeType) || decoderInfo.mimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format))) && decoderInfo.isFormatSupported(format, false) ? 1 : 0;
	}

	/**
	 * Returns value unchanged; calling getClass on target only makes a null target throw
	 * NullPointerException.
	 */
	@Override public Object apply(Object value) {
        ((h_2) this.target).getClass();
        return value;
	}

	/**
	 * kind picks how the reply is read. 11 is a key-event JSON answer, while 15, 16 and any other
	 * value are pigeon replies that differ only in the channel named in the connection error.
	 */
	@Override public void reply(Object reply) {
		switch (kind) {
			case 11: {
				// A null reply or unreadable JSON leaves handled false. The target is another
				// PluginCallHandler whose own target is a KeyEventChannel.EventResponseHandler.
				boolean handled = false;
				if (reply != null) {
					try {
						// A reply that is not a JSONObject throws ClassCastException here, and the
						// JSONException handler does not catch it.
						handled = ((JSONObject) reply).getBoolean("handled");
					} catch (JSONException e) {
						Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
					}
				}
				((KeyEventChannel.EventResponseHandler) ((PluginCallHandler) target).target).onFrameworkResponse(handled);
				return;
			}
			case 16: {
				boolean isList = reply instanceof List;
				Messages.VoidResult callback = (Messages.VoidResult) target;
				// Any non-list reply, null included, goes to callback.error as the error that
				// Messages.createConnectionError builds from this channel name.
				if (isList) {
					// a list reply carries the error code, message and details
					List list = (List) reply;
					// Only lists with more than one element reach callback.error; shorter lists
					// call nothing on the callback.
					if (list.size() > 1) {
						callback.error(new Messages.FlutterError((String) list.get(0), (String) list.get(1), list.get(2)));
					}
				} else {
					callback.error(Messages.createConnectionError("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated"));
				}
				return;
			}
			// Handled the same way as kind 16, but the connection error names the
			// onBillingServiceDisconnected channel.
			case 15: {
				boolean isList = reply instanceof List;
				Messages.VoidResult callback = (Messages.VoidResult) target;
				if (isList) {
					List list = (List) reply;
					if (list.size() > 1) {
						callback.error(new Messages.FlutterError((String) list.get(0), (String) list.get(1), list.get(2)));
					}
				} else {
					callback.error(Messages.createConnectionError("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onBillingServiceDisconnected"));
				}
				return;
			}
			// Reached for any kind other than 11, 15 and 16; the connection error names the
			// userSelectedalternativeBilling channel.
			default: {
				boolean isList = reply instanceof List;
				Messages.VoidResult callback = (Messages.VoidResult) target;
				if (isList) {
					List list = (List) reply;
					if (list.size() > 1) {
						callback.error(new Messages.FlutterError((String) list.get(0), (String) list.get(1), list.get(2)));
					}
				} else {
					callback.error(Messages.createConnectionError("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling"));
				}
				return;
			}
		}
	}

	/**
	 * On success task.getResult() goes to sink.success; otherwise task.getException() goes to
	 * sink.error.
	 */
	@Override public void onComplete(Task task) {
        boolean successful = task.isSuccessful();
        // target must be a Messages.TaskResult; exactly one of its two methods is called for each
        // task.
        Messages.TaskResult sink = (Messages.TaskResult) target;
        if (successful) {
            sink.success(task.getResult());
        } else {
            sink.error(task.getException());
        }
	}
	/**
	 * Each replyWith method converts the reply with Translator.fromBillingResult before passing it
	 * on.
	 */
	public void replyWithResult(BillingResult reply) {
		// Here target must be a Messages.Result, while the acknowledgement, empty-ack and history
		// methods below use NullableResult.
		Messages.PlatformBillingResult response = Translator.fromBillingResult(reply);
        ((Messages.Result) target).success(response);
	}

	/**
	 * Differs from replyWithEmptyAck only in the result class; both set token to "".
	 */
	public void replyWithAcknowledgement(BillingResult reply) {
		Messages.PlatformBillingResult response = Translator.fromBillingResult(reply);
        Messages.AcknowledgementResponse ackResult = new Messages.AcknowledgementResponse();
        ackResult.billingResult = response;
        ackResult.token = "";
        ((Messages.NullableResult) target).success(ackResult);
	}

	public void replyWithEmptyAck(BillingResult reply) {
        Messages.PlatformBillingResult response = Translator.fromBillingResult(reply);
        Messages.EmptyAckResponse ackResult = new Messages.EmptyAckResponse();
        ackResult.billingResult = response;
        ackResult.token = "";
        ((Messages.NullableResult) target).success(ackResult);
	}

	/**
	 * Converts each PurchaseHistoryRecord from its JSONObject field c and its strings a and b. A
	 * null records list gives an empty purchases list rather than an error.
	 */
	public void replyWithPurchaseHistory(BillingResult reply, ArrayList records) {
		Messages.PlatformBillingResult response = Translator.fromBillingResult(reply);
        List purchaseList;
        if (records == null) {
            purchaseList = Collections.EMPTY_LIST;
        } else {
            ArrayList<Messages.PlatformPurchaseHistoryRecord> historyList = new ArrayList<>();
            Iterator it = records.iterator();
            while (it.hasNext()) {
                PurchaseHistoryRecord purchaseHistoryRecord = (PurchaseHistoryRecord) it.next();
                // optLong gives 0 when purchaseTime is absent.
                Long purchaseTime = Long.valueOf(purchaseHistoryRecord.c.optLong("purchaseTime"));
                JSONObject json = purchaseHistoryRecord.c;
                // token is preferred over purchaseToken; when neither key is present the value is
                // the empty string.
                String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                ArrayList products = new ArrayList();
                // productIds takes precedence over productId, and with neither key products stays
                // empty. Example: {"productIds":["a","b"]} gives [a, b].
                if (json.has("productIds")) {
                    JSONArray productIds = json.optJSONArray("productIds");
                    if (productIds != null) {
                        for (int i = 0; i < productIds.length(); i++) {
                            products.add(productIds.optString(i));
                        }
                    }
                } else if (json.has("productId")) {
                    products.add(json.optString("productId"));
                }
                String developerPayload = json.optString("developerPayload");
                // quantity defaults to 1 when the key is absent.
                Long quantity = Long.valueOf(json.optInt("quantity", 1));
                Messages.PlatformPurchaseHistoryRecord entry = new Messages.PlatformPurchaseHistoryRecord();
                entry.quantity = quantity;
                entry.purchaseTime = purchaseTime;
                entry.developerPayload = developerPayload;
                // A null a or b throws IllegalStateException, which abandons the whole list and
                // leaves target unanswered.
                String originalJson = purchaseHistoryRecord.a;
                if (originalJson == null) {
                    throw new IllegalStateException("Nonnull field \"originalJson\" is null.");
                }
                entry.originalJson = originalJson;
                if (purchaseToken == null) {
                    throw new IllegalStateException("Nonnull field \"purchaseToken\" is null.");
                }
                entry.purchaseToken = purchaseToken;
                String signature = purchaseHistoryRecord.b;
                if (signature == null) {
                    throw new IllegalStateException("Nonnull field \"signature\" is null.");
                }
                entry.signature = signature;
                entry.products = products;
                historyList.add(entry);
            }
            purchaseList = historyList;
        }
        Messages.PlatformPurchaseHistoryResponse historyResult = new Messages.PlatformPurchaseHistoryResponse();
        historyResult.billingResult = response;
        if (purchaseList == null) {
            throw new IllegalStateException("Nonnull field \"purchases\" is null.");
        }
        historyResult.purchases = purchaseList;
        ((Messages.NullableResult) target).success(historyResult);
	}

	/**
	 * Purchases are converted by Translator.fromPurchasesList; a null conversion throws before any reply.
	 */
	public void replyWithPurchases(BillingResult reply, List purchases) {
		Messages.PlatformBillingResult response = Translator.fromBillingResult(reply);
        List purchaseList = Translator.fromPurchasesList(purchases);
        Messages.PlatformPurchasesResponse purchasesResult = new Messages.PlatformPurchasesResponse();
        purchasesResult.billingResult = response;
        if (purchaseList == null) {
            throw new IllegalStateException("Nonnull field \"purchases\" is null.");
        }
        purchasesResult.purchases = purchaseList;
        ((Messages.Result) target).success(purchasesResult);
	}
	

	/**
	 * Returns true when ViewCompat.performReceiveContent returns null for the built content, and
	 * false on a failed permission request.
	 */
	public boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
		InputContentInfoCompat.Impl content = (InputContentInfoCompat.Impl) inputContentInfo.impl;
        int sdkInt = Build.VERSION.SDK_INT;
        // With API 25 or newer and flag bit 1 set, permission on the content is requested first
        // and the InputContentInfo is added to the extras.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                content.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) content.getInputContentInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The bundle is copied so the caller's own bundle is not changed.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip holds the content description and a single item for the content URI.
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoCompat.BuilderCompat builder;
        // API 31 and above uses BuilderCompat31Impl; older versions fill a BuilderCompatImpl. Both
        // get the same clip and source value.
        if (sdkInt >= 31) {
            builder = new ContentInfoCompat.BuilderCompat31Impl(clipData, 2);
        } else {
            ContentInfoCompat.BuilderCompatImpl compatBuilder = new ContentInfoCompat.BuilderCompatImpl();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        // The link URI and extras are set after either builder is chosen. Below API 25, or without
        // flag bit 1, bundle is passed on as given and may be null.
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        return ViewCompat.performReceiveContent((AppCompatEditText) target, builder.build()) == null;
	}

	/**
	 * Builds one TrackInfo per index from 0 to group.length - 1. formatSupport needs at least
	 * group.length entries.
	 */
	@Override public ImmutableList create(int rendererIndex, TrackGroup group, int[] formatSupport) {
		ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < group.length; i++) {
            int support = formatSupport[i];
            // Every TrackInfo shares the same target Parameters, group and rendererIndex; only the
            // track index and its support value change.
            DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) target;
            builder.add(new DefaultTrackSelector.TrackInfo(rendererIndex, group, i, parameters, support));
        }
        return builder.build();
	}

	/**
	 * Returns target whatever the container is.
	 */
	@Override public Object create(ComponentContainer container) {
		return (q7.c_2) target;
	}

	/**
	 * Multiplies before dividing to keep small values exact. Example: sampleRate = 48000 and value =
	 * 2,000,000 give 96000, which Util.constrainValue then bounds by 0 and totalSamples - 1.
	 */
	@Override public long timeUsToTargetTime(long value) {
		FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        return Util.constrainValue((metadata.sampleRate * value) / 1000000, 0, metadata.totalSamples - 1);
	}

	/**
	 * kind picks the database work: 1 reads dropped-event counts into ClientMetrics, 2 runs
	 * EventCleanUp with a time cutoff, 3 clears the dropped counts and records the upload time,
	 * and any other value reschedules each context that still has events.
	 */
	@Override public Object execute() {
		switch (kind) {
			case 1: {
				SQLiteEventStore store = (SQLiteEventStore) target;
				// Starts an empty builder, with no window or global metrics, an empty namespace
				// and an empty per-source list, and hands it with droppedBySource to
				// ClientMetricsReader.
				ClientMetrics.Builder metricsBuilder = new ClientMetrics.Builder(1, false);
				metricsBuilder.window = null;
				metricsBuilder.logSourceMetricsList = new ArrayList();
				metricsBuilder.globalMetrics = null;
				metricsBuilder.appNamespace = "";
				HashMap droppedBySource = new HashMap();
				SQLiteDatabase database = store.getDb();
				// The query runs in a transaction. endTransaction in finally commits only when
				// setTransactionSuccessful was reached, so an exception rolls back and propagates.
				database.beginTransaction();
				ClientMetrics counts;
				try {
				    counts = (ClientMetrics) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new ClientMetricsReader(store, droppedBySource, metricsBuilder, 2));
				    database.setTransactionSuccessful();
				} finally {
				    database.endTransaction();
				}
				return counts;
			}
			case 2: {
				SQLiteEventStore store = (SQLiteEventStore) target;
				// Example: getTime() = 1,000,000 and eventCleanUpAge = 600,000 give a cutoff of 400,000.
				long cutoff = store.clock.getTime() - store.config.eventCleanUpAge;
				return store.inTransaction(new EventCleanUp(store, cutoff));
			}
			case 3: {
				// Case 3 reaches the store through the Uploader's eventStore field, not through
				// target directly.
				SQLiteEventStore store = ((Uploader) target).eventStore;
			    SQLiteDatabase database = store.getDb();
			    
			    database.beginTransaction();
			    try {
			        // Both statements share the transaction, so the dropped counts are cleared
			        // only together with the new last_metrics_upload_ms value.
			        database.compileStatement("DELETE FROM log_event_dropped").execute();
			        // The clock time is concatenated into the SQL text as a plain number.
			        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
			        database.setTransactionSuccessful();
			    } finally {
			        database.endTransaction();
			    }
			    return null;
			}
			default: {
				WorkInitializer job = (WorkInitializer) target;
				SQLiteDatabase database = ((SQLiteEventStore) job.store).getDb();
		        database.beginTransaction();
		        ArrayList contexts;
		        try {
		            // distinct lists each context once however many events it has, and only
		            // contexts joined to at least one event row appear.
		            Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
		            try {
		                contexts = new ArrayList();
		                while (cursor.moveToNext()) {
		                    TransportContext.Builder builder = TransportContext.builder();
		                    builder.setBackendName(cursor.getString(1));
		                    builder.priority = Priority.valueOf(cursor.getInt(2));
		                    String extras = cursor.getString(3);
		                    // extras are kept as Base64 text; a null column gives null extras.
		                    builder.extras = extras == null ? null : Base64.decode(extras, 0);
		                    contexts.add(builder.build());
		                }
		            } finally {
		                // Closed in finally, so a failure while building a context still releases
		                // the cursor.
		                cursor.close();
		            }
		            database.setTransactionSuccessful();
		        } finally {
		            database.endTransaction();
		        }
		        // Scheduling starts only after the transaction has ended, and every context gets
		        // the same arguments.
		        for (TransportContext context : (ArrayList<TransportContext>) contexts) {
		            job.scheduler.schedule(context, 1, false);
		        }
		        return null;
			}
		}
	}
	
	
}
