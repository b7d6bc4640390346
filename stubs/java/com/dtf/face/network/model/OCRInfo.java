// Stand-in for the face SDK's OCR result of a document photo.
package com.dtf.face.network.model;

public class OCRInfo {
    public String name;
    public String num;
}
