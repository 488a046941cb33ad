// Stand-in for ML Kit's TextRecognizer (text-recognition needs a native library Robolectric can't
// load): hands the image to Tesseract (Debian's tesseract-ocr, on Arm and x86), run as a program
// of the host on a background thread, and answers what it reads as ML Kit's Text: blocks, lines
// and words with their boxes. Where tesseract isn't installed it finds no text.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextRecognizer implements java.io.Closeable {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    TextRecognizer() {
    }

    /**
     * The image's rotation is ignored, whereas ML Kit reads the image turned by it.
     */
    public Task<Text> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        return Tasks.call(WORKER, () -> recognize(bitmap));
    }

    private static File tesseract() {
        String path = System.getProperty("host.path", System.getenv("PATH"));
        for (String dir : path.split(File.pathSeparator)) {
            File f = new File(dir, "tesseract");
            if (f.canExecute()) return f;
        }
        return null;
    }

    private static Text recognize(Bitmap bitmap) throws IOException, InterruptedException {
        File program = tesseract();
        // Without tesseract this gives empty text where ML Kit would still read the image.
        if (program == null) return new Text("", Collections.emptyList());
        File png = File.createTempFile("ocr", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder run = new ProcessBuilder(program.getPath(), png.getPath(), "stdout", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            // One thread: tesseract's OpenMP threads slow it down by minutes on a busy machine.
            run.environment().put("OMP_THREAD_LIMIT", "1");
            Process p = run.start();
            String tsv = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            return parse(tsv);
        } finally {
            png.delete();
        }
    }

    /** Tesseract's TSV: level, page, block, paragraph, line, word, left, top, width, height, conf, text. */
    private static Text parse(String tsv) {
        Map<String, List<Text.Element>> words = new LinkedHashMap<>();
        Map<String, Rect> lineBoxes = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] c = row.split("\t", -1);
            if (c.length < 12 || !c[0].matches("[0-9]+")) continue;
            Rect box = new Rect(Integer.parseInt(c[6]), Integer.parseInt(c[7]),
                    Integer.parseInt(c[6]) + Integer.parseInt(c[8]), Integer.parseInt(c[7]) + Integer.parseInt(c[9]));
            String line = c[2] + "/" + c[3] + "/" + c[4];
            if (c[0].equals("4")) lineBoxes.put(line, box);
            if (c[0].equals("5") && !c[11].trim().isEmpty()) {
                words.computeIfAbsent(line, k -> new ArrayList<>()).add(new Text.Element(c[11].trim(), box));
            }
        }
        Map<String, List<Text.Line>> blocks = new LinkedHashMap<>();
        for (Map.Entry<String, List<Text.Element>> e : words.entrySet()) {
            StringBuilder text = new StringBuilder();
            for (Text.Element w : e.getValue()) text.append(text.length() == 0 ? "" : " ").append(w.getText());
            String block = e.getKey().substring(0, e.getKey().indexOf('/'));
            blocks.computeIfAbsent(block, k -> new ArrayList<>())
                    .add(new Text.Line(text.toString(), lineBoxes.get(e.getKey()), e.getValue()));
        }
        List<Text.TextBlock> textBlocks = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        for (List<Text.Line> lines : blocks.values()) {
            StringBuilder text = new StringBuilder();
            Rect box = new Rect(lines.get(0).getBoundingBox());
            for (Text.Line l : lines) {
                text.append(text.length() == 0 ? "" : "\n").append(l.getText());
                box.union(l.getBoundingBox());
            }
            textBlocks.add(new Text.TextBlock(text.toString(), box, lines));
            all.append(all.length() == 0 ? "" : "\n").append(text);
        }
        return new Text(all.toString(), textBlocks);
    }

    /**
     * Closing does nothing here, and the shared worker thread keeps running.
     */
    @Override
    public void close() {
    }
}
