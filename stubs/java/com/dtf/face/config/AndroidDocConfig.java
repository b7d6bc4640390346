// Stand-in for the face SDK's document step config: its presence makes a document step.
package com.dtf.face.config;

public class AndroidDocConfig {
}
