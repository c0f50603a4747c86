/* Stand-in for the MNN inference library (libMNN.so). msxf-mnn-ocr's stand-in needs none of it; this
 * library only exists so that System.loadLibrary("MNN") succeeds. */
int mnn_stand_in(void) { return 0; }
