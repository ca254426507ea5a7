// Stand-in for the natives of Android's android.graphics.pdf.PdfDocument (Skia's PDF backend), which
// Robolectric does not have: a shadow, registered in robolectric.properties. Each page's canvas draws
// into a Bitmap of the page size (under NATIVE graphics mode the drawing is real; under LEGACY it stays
// blank), and writeTo hands the finished pages to pdfbox, one PDF page per page, the page's bitmap
// drawn on it as an image. The real class keeps its own checks (closed document, unfinished page).
package stubs.pdf;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.ForType;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    @RealObject private PdfDocument realDocument;

    private final List<Bitmap> finishedPages = new ArrayList<>();
    private Bitmap currentPage;

    @Implementation
    protected long nativeCreateDocument() {
        return 1;
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        PdfDocumentReflector document = reflector(PdfDocumentReflector.class, realDocument);
        document.throwIfClosed();
        document.throwIfCurrentPageNotFinished();
        if (pageInfo == null) {
            throw new IllegalArgumentException("page cannot be null");
        }
        currentPage = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(currentPage);
        // As on a device: no density scaling, drawing clipped to the content rect and relative to it.
        canvas.setDensity(Bitmap.DENSITY_NONE);
        Rect content = pageInfo.getContentRect();
        canvas.clipRect(content);
        canvas.translate(content.left, content.top);
        PdfDocument.Page page = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        document.setCurrentPage(page);
        return page;
    }

    @Implementation
    protected void nativeFinishPage(long nativeDocument) {
        finishedPages.add(currentPage);
        currentPage = null;
    }

    @Implementation
    protected void nativeWriteTo(long nativeDocument, OutputStream out, byte[] chunk) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (PDDocument pdf = new PDDocument()) {
            for (Bitmap bitmap : finishedPages) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                image.setRGB(0, 0, width, height, pixels, 0, width);
                PDPage page = new PDPage(new PDRectangle(width, height));
                pdf.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
                    content.drawImage(LosslessFactory.createFromImage(pdf, image), 0, 0, width, height);
                }
            }
            // pdfbox closes the stream it saves to; the caller's stream stays open, as on a device.
            pdf.save(bytes);
        }
        bytes.writeTo(out);
        out.flush();
    }

    @Implementation
    protected void nativeClose(long nativeDocument) {
        finishedPages.clear();
        currentPage = null;
    }

    @ForType(PdfDocument.class)
    interface PdfDocumentReflector {
        void throwIfClosed();

        void throwIfCurrentPageNotFinished();

        @Accessor("mCurrentPage")
        void setCurrentPage(PdfDocument.Page page);
    }
}
