/*
 * Downloads and displays a PDF for a page: it resolves download info for a URL through the
 * injected PdfDownloadFeature, starts downloads, and reports their progress as PDFStatus values on
 * a PublishSubject that callers read through getPdfStatusSubject. Permission results from the
 * feature become a Boolean stream through observeDownloadPermission, subscribePermission and
 * emitPermission, which reset the page VM's downloading flag and post an error on refusal. The
 * subject is created in the constructor and completed and nulled in onDestroy, so status calls
 * made after onDestroy publish nothing. Analytics events go through the same feature object.
 */
package o;

import android.view.KeyEvent;

import androidx.databinding.ObservableField;

import com.app.dream11.core.service.PermissionEnum;
import com.app.dream11.model.NewEvents;
import com.app.dream11.pdfviewer.PDFStatus;
import com.app.dream11.pdfviewer.PdfViewerFragment;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.Serializable;

/**
 * Extends BaseViewModel and uses getPageVM, postError, getCompositeDisposable and onDestroy from
 * it; every page VM access casts the result to PdfViewerPageVM and tolerates null.
 */
public final class PdfViewerVM extends BaseViewModel {
    private static int opCounter = 1;
    private static int opCounterPrev = 0;

    @Override
    public Object initializeVM() {
        opCounter = (opCounterPrev + 9) % 128;
        PdfViewerPageVM pageVM = createPageVM();
        opCounterPrev = (opCounter + 21) % 128;
        if (opCounterPrev % 2 == 0) return pageVM;
        else {
            int a = 74 / 0;
            return pageVM;
        }
    }

    // Keys used by decodeString
    private static char keyA = '\u3146';
    private static char keyB = '\u8aa2';
    private static char keyC = '\u0cfb';
    private static char keyD = '\u97c9';
    /**
     * Set in the constructor, completed and set to null in onDestroy; every publisher checks it
     * for null, so statuses sent after teardown are dropped.
     */
    private PublishSubject<PDFStatus> statusSubject;

   // Dependencies
    private PdfDownloadFeature downloadPdfFeature;
    /**
     * Turns resource ids into the message strings handed to postError.
     */
    private ResourceProvider resourceProvider;

    
    
    /**
     * Returns the live subject, or null once onDestroy has run; as with any PublishSubject, a
     * subscriber sees only statuses published after it subscribes.
     */
    public final PublishSubject<PDFStatus> getPdfStatusSubject() {
        opCounter = (opCounterPrev + 89) % 128;
        int a = opCounter % 2;
        PublishSubject<PDFStatus> _statusSubject = statusSubject;
        opCounter = (opCounterPrev + 109) % 128;
        int b = opCounter % 2;
        return _statusSubject;
    }
    
    /**
     * Creates a new page VM on each call; initializeVM is the caller that hands it to the base
     * class.
     */
    public static PdfViewerPageVM createPageVM() {
        PdfViewerPageVM pdfViewerPageVM = new PdfViewerPageVM();
        opCounter = (opCounterPrev + 13) % 128;
        if ((opCounter % 2 == 0 ? true : false)) {
            ((Object) null).hashCode();
        }
        return pdfViewerPageVM;
    }
    
    // Emits true when the permission result is SUCCESS, false otherwise
    public final Observable<Boolean> observeDownloadPermission() {
        // Each subscription registers a new listener on the feature's permission results and adds
        // it to the view model's composite disposable, so one subscriber can receive many values;
        // the emitter is never completed here.
        Observable<Boolean> observableCreate = Observable.create(emitter -> {
            opCounterPrev = (opCounter + 37) % 128;
            boolean b = opCounterPrev % 2 != 0;
            subscribePermission(this, emitter);
            if (b) {
                ((Object) null).hashCode();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observableCreate, "create { emitter ->\n    \u2026\n            })\n        }");
        opCounter = (opCounterPrev + 57) % 128;
        int a = opCounter % 2;
        return observableCreate;
    }


    /**
     * Forwards every PermissionEnum the feature emits to emitPermissionResult with the same
     * emitter.
     */
    private static void subscribePermission(PdfViewerVM viewModel, ObservableEmitter emitter) {
        Intrinsics.checkParameterIsNotNull(viewModel, "");
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        viewModel.getCompositeDisposable().add(viewModel.downloadPdfFeature.getPermissionResults().subscribe(
                permission -> emitPermissionResult(viewModel, emitter, permission)));
        opCounter = (opCounterPrev + 113) % 128;
        if (opCounter % 2 == 0) {
            int a = 38 / 0;
        }
    }

    /**
     * Serves as the per-result callback and passes its arguments unchanged to emitPermission.
     */
    public static void emitPermissionResult(PdfViewerVM viewModel, ObservableEmitter emitter, PermissionEnum permission) {
        opCounter = (opCounterPrev + 55) % 128;
        if (opCounter % 2 == 0) {
            PdfViewerVM.emitPermission(viewModel, emitter, permission);
            int a = 89 / 0;
        } else {
            PdfViewerVM.emitPermission(viewModel, emitter, permission);
        }
    }
    
    /**
     * On SUCCESS emits true; on any other value, null included, posts the error string for the
     * given resource id and emits false. In both cases the page VM's downloading field, when
     * present, is set to false, so a pending download indicator is cleared whatever the outcome.
     */
    private static void emitPermission(PdfViewerVM viewModel, ObservableEmitter emitter, PermissionEnum permission){
        opCounterPrev = (opCounter + 117) % 128;
        Intrinsics.checkParameterIsNotNull(viewModel, "");
        Intrinsics.checkParameterIsNotNull(emitter, "$emitter");
        // granted never changes: it is the value written to the downloading field on both branches
        // and the value emitted on refusal.
        Boolean granted = false;
        if (permission == PermissionEnum.SUCCESS) {
            PdfViewerPageVM pdfViewerPageVM = (PdfViewerPageVM) viewModel.getPageVM();
            if (pdfViewerPageVM != null) {
                opCounterPrev = (opCounter + 83) % 128;
                if (opCounterPrev % 2 != 0) {
                    ObservableField<Boolean> downloadingField = pdfViewerPageVM.getDownloadingField();
                    int b = 69 / 0;
                    if (downloadingField != null) {
                        downloadingField.set(granted);
                    }
                } else {
                    ObservableField<Boolean> downloadingField2 = pdfViewerPageVM.getDownloadingField();
                    if (downloadingField2 != null) {
                        downloadingField2.set(granted);
                    }
                }
            }
            // The downloading field is updated before this emission, so observers reacting to true
            // already see the indicator cleared.
            emitter.onNext(true);
            opCounter = (opCounterPrev + 43) % 128;
            int a = opCounter % 2;
        } else {
            PdfViewerPageVM pdfViewerPageVM2 = (PdfViewerPageVM) viewModel.getPageVM();
            if (pdfViewerPageVM2 != null) {
                opCounterPrev = (opCounter + 81) % 128;
                ObservableField<Boolean> downloadingField3 = pdfViewerPageVM2.getDownloadingField();
                if (downloadingField3 != null) {
                    opCounter = (opCounterPrev + 107) % 128;
                    if (opCounter % 2 == 0) {
                        downloadingField3.set(granted);
                        ((Object) null).hashCode();
                    } else {
                        downloadingField3.set(granted);
                    }
                }
            }
            // The error is posted before onNext(false), so subscribers handling the refusal run
            // after the message has been sent.
            viewModel.postError(viewModel.resourceProvider.getString(2131886210, new Object[0]));
            emitter.onNext(granted);
        }
    }
    
        // Fetching download details for the given url .
    public final PdfDownloadInfo resolveDownloadInfo(String url) {
        // Looks up download info for url through the feature without touching the page VM or
        // posting errors; validatePdfUrl depends on this and posts its own error when the result
        // is null.
        opCounterPrev = (opCounter + 79) % 128;
        PdfDownloadInfo downloadInfo;
        if (opCounterPrev % 2 == 0) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            downloadInfo = downloadPdfFeature.getDownloadInfo(url);
        } else {
            Intrinsics.checkParameterIsNotNull(url, "url");
            downloadInfo = downloadPdfFeature.getDownloadInfo(url);
            int length = ((Object[]) null).length;
        }
        opCounterPrev = (opCounter + 113) % 128;
        if (opCounterPrev % 2 == 0) {
            return downloadInfo;
        }
        int length = ((Object[]) null).length;
        return downloadInfo;
    }
    
        // Updating the downloading field on loading the pdf view
    public final PdfDownloadInfo loadDownloadInfo(String url) {
        // Unlike resolveDownloadInfo, this first resets the downloading flag to false and posts an
        // error when the info is null or has no file, yet still returns the info, possibly null,
        // to the caller.
        Intrinsics.checkParameterIsNotNull(url, "url");
        PdfViewerPageVM pdfViewerPageVM = (PdfViewerPageVM) getPageVM();
        if ((pdfViewerPageVM != null)) {
            ObservableField<Boolean> downloadingField = pdfViewerPageVM.getDownloadingField();
            if ((downloadingField != null)) {
                opCounter = (opCounterPrev + 85) % 128;
                int o = opCounter % 2;
                downloadingField.set(false);
            }
        }
        PdfDownloadInfo downloadInfo = downloadPdfFeature.getDownloadInfo(url);
        // value stays null when the info itself is null, so a missing record and a record without
        // a file take the same error path.
        File value = null;
        if (downloadInfo != null) {
            value = downloadInfo.getFile();
            opCounterPrev = (opCounter + 39) % 128;
            int a = opCounterPrev % 2;
        }
        if (value == null) {
            opCounterPrev = (opCounter + 81) % 128;
            int b = opCounterPrev % 2;
            postError(resourceProvider.getString(2131886752, new Object[0]));
        }
        return downloadInfo;
    }
    

    // Publishes the status of the download if it belongs to the given url
    public final void handleDownloadStatus(String url, long downloadId) {
        // Ignores the call when no id is recorded for url or when the recorded id differs from
        // downloadId, for example a completion for some other download.
        Intrinsics.checkParameterIsNotNull(url, "url");
        Long downloadRequestId = downloadPdfFeature.getDownloadId(url);
        if (!((downloadRequestId != null))) {
            return;
        }
        // Comparing the boxed Long with the primitive long unboxes it, so ids are compared by
        // value rather than by reference.
        if (downloadRequestId != downloadId) {
            return;
        }
        // Maps the feature's status code to a PDFStatus using the fragment companion's success,
        // failed and in-progress codes; any other code publishes nothing.
        int downloadStatus = downloadPdfFeature.getDownloadStatus(downloadId);
        if (downloadStatus == PdfViewerFragment.Companion.getSuccess()) {
            PublishSubject<PDFStatus> subject = statusSubject;
            if ((subject != null)) {
                opCounter = (opCounterPrev + 57) % 128;
                int a = opCounter % 2;
                subject.onNext(PDFStatus.DOWNLOAD_SUCCESS);
            }
        } else if (downloadStatus == PdfViewerFragment.Companion.getFailed()) {
            opCounter = (opCounterPrev + 11) % 128;
            if ((opCounter % 2 == 0)) {
                PublishSubject<PDFStatus> subject1 = statusSubject;
                int a1 = 7 / 0;    
                if ((subject1 != null)) {
                    subject1.onNext(PDFStatus.DOWNLOAD_FAILED);
                }
            } else {
                PublishSubject<PDFStatus> subject2 = statusSubject;
                if ((subject2 != null)) {
                    subject2.onNext(PDFStatus.DOWNLOAD_FAILED);
                }
            }
        } else if (downloadStatus != PdfViewerFragment.Companion.getInProgress()) {
        } else {
            PublishSubject<PDFStatus> subject3 = statusSubject;
            if ((subject3 != null)) {
                opCounter = (opCounterPrev + 47) % 128;
                int b1 = opCounter % 2;
                subject3.onNext(PDFStatus.DOWNLOAD_IN_PROGRESS);
                opCounter = (opCounterPrev + 15) % 128;
                int c = opCounter % 2;
            }
        }
    }
    
    public final void startDownload(String url) {
        boolean hasUrl;
        // An empty url does nothing. Otherwise the method gets a request id from the feature,
        // updates the page VM's downloading field, publishes DOWNLOAD_IN_PROGRESS and only then
        // starts the download with that id, so subscribers see the in-progress status before any
        // download callback can arrive.
        Intrinsics.checkParameterIsNotNull(url, "url");
        if ((url.length() > 0)) {
            opCounterPrev = (opCounter + 19) % 128;
            hasUrl = true;
        } else {
            hasUrl = false;
        }
        if (hasUrl) {
            opCounterPrev = (opCounter + 79) % 128;
            long downloadRequestId;
            PdfViewerPageVM pdfViewerPageVM;
            if (opCounterPrev % 2 == 0) {
                downloadRequestId = downloadPdfFeature.getDownloadRequestId(url);
                pdfViewerPageVM = (PdfViewerPageVM) getPageVM();
            } else {
                downloadRequestId = downloadPdfFeature.getDownloadRequestId(url);
                pdfViewerPageVM = (PdfViewerPageVM) getPageVM();
                ((Object) null).hashCode();
            }
            if ((pdfViewerPageVM != null)) {
                ObservableField<Boolean> downloadingField = pdfViewerPageVM.getDownloadingField();
                if ((downloadingField != null)) {
                    opCounterPrev = (opCounter + 77) % 128;
                    if ((opCounterPrev % 2 != 0)) {
                        downloadingField.set(false);
                    } else {
                        downloadingField.set(true);
                    }
                }
            }
            PublishSubject<PDFStatus> subject = statusSubject;
            if ((subject != null)) {
                subject.onNext(PDFStatus.DOWNLOAD_IN_PROGRESS);
            }
            downloadPdfFeature.startDownload(url, downloadRequestId);
        }
        opCounter = (opCounterPrev + 31) % 128;
        int i = opCounter % 2;
    }
    /**
     * Posts an error when no info exists for pdfUrl or when the feature reports the file invalid.
     * validationResultValid is set whenever info exists, even invalid info, so the second check
     * fires only for null info and each call posts at most one error.
     */
    public final void validatePdfUrl(String pdfUrl) {
        opCounterPrev = (opCounter + 101) % 128;
        int a = opCounterPrev % 2;
        Intrinsics.checkParameterIsNotNull(pdfUrl, "pdfUrl");
        PdfDownloadInfo pdfDownloadInfo = resolveDownloadInfo(pdfUrl);
        ValidationResult validationResultValid = null;
        if ((pdfDownloadInfo != null ? true : false)) {
            PdfDownloadInfo pdfDownloadInfo2 = pdfDownloadInfo;
            if (!downloadPdfFeature.isFileValid(pdfDownloadInfo2)) {
                postError(resourceProvider.getString(2131886752, new Object[0]));
                opCounter = (opCounterPrev + 117) % 128;
                int b = opCounter % 2;
            }
            validationResultValid = ValidationResult.VALID;
        }
        if (!((validationResultValid != null))) {
            postError(resourceProvider.getString(2131886752, new Object[0]));
        }
    }
    
    /**
     * Hands a caller-supplied message to postError after the null check, with no resource lookup.
     */
    public final void reportError(String error) {
        opCounterPrev = (opCounter + 125) % 128;
        if ((opCounterPrev % 2 == 0)) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            postError(error);
        } else {
            Intrinsics.checkParameterIsNotNull(error, "error");
            postError(error);
            int length = ((Object[]) null).length;
        }
        opCounter = (opCounterPrev + 47) % 128;
        int a = opCounter % 2;
    }
    
    /**
     * Both dependencies must be non-null; the subject is created here, so status publishing works
     * from construction until onDestroy.
     */
    public PdfViewerVM(PdfDownloadFeature downloadPdfFeature, ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(downloadPdfFeature, "downloadPdfFeature");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.downloadPdfFeature = downloadPdfFeature;
        this.resourceProvider = resourceProvider;
        PublishSubject<PDFStatus> subject = PublishSubject.create();
        statusSubject = subject;
    }

    /**
     * Completes the subject so current subscribers receive onComplete, then nulls it so later
     * publish calls are skipped and getPdfStatusSubject returns null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PublishSubject<PDFStatus> subject = statusSubject;
        if ((subject != null)) {
            opCounterPrev = (opCounter + 61) % 128;
            int y = opCounterPrev % 2;    
            subject.onComplete();
            if (y != 0) {
                int b = 82 / 0;
            }
        }
        statusSubject = null;
        opCounterPrev = (opCounter + 113) % 128;
        int c = opCounterPrev % 2;
    }
    
    /**
     * Sends a PDFViewLoaded event with propertyValue under a key built by decodeString; unlike
     * trackPdfViewInteracted, propertyValue gets no null check.
     */
    public final void trackPdfViewLoaded(String propertyValue) {
        NewEvents event = new NewEvents("PDFViewLoaded");
        event.addProperty(decodeString(new char[]{}, 6 - KeyEvent.keyCodeFromString("")).intern(), (Serializable) propertyValue);
        downloadPdfFeature.trackEvent(event);
        opCounter = (opCounterPrev + 71) % 128;
        int t = opCounter % 2;
    }
    
    /**
     * Records the user's selection under the selection property and sends the event through the
     * feature's trackEvent.
     */
    public final void trackPdfViewInteracted(String selection) {
        Intrinsics.checkParameterIsNotNull(selection, "selection");
        NewEvents event = new NewEvents("PDFViewInteracted");
        event.addProperty("selection", (Serializable) selection);
        downloadPdfFeature.trackEvent(event);
        opCounter = (opCounterPrev + 31) % 128;
        if ((opCounter % 2 == 0)) {
            int b = 48 / 0;
        }
    }

    // Decodes an obfuscated string, two chars per block
    private static String decodeString(char[] data, int size) {
        // The whole loop holds DelayedRunnableState.lock because its position is the shared static
        // DelayedRunnableState.index; without the lock, two callers would advance each other's
        // index.
        synchronized (DelayedRunnableState.lock) {
            char[] decoded = new char[data.length];
            char[] block = new char[2];
            DelayedRunnableState.index = 0;
            // Works on two chars per pass, so data must have an even length; the second read of
            // each pair assumes a following element exists.
            while (DelayedRunnableState.index < data.length) {
                block[0] = data[DelayedRunnableState.index];
                block[1] = data[DelayedRunnableState.index + 1];
                int sum = 58224;
                int round;
                // Each of the sixteen rounds rewrites one char of the pair from the other and the
                // four static keys, then lowers sum by 40503; stores into the char array truncate
                // to 16 bits.
                for (round = 0; round < 16; ++round) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + PdfViewerVM.keyA ^ (block[0] >>> 5) + PdfViewerVM.keyB;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + PdfViewerVM.keyC ^ (block[1] >>> 5) + PdfViewerVM.keyD;
                    sum -= 40503;
                }
                decoded[DelayedRunnableState.index] = block[0];
                decoded[DelayedRunnableState.index + 1] = block[1];
                DelayedRunnableState.index = DelayedRunnableState.index + 2;
            }
            // Keeps only the first size chars, so size must lie between zero and data.length.
            return new String(decoded, 0, size);
        }
    }
}
