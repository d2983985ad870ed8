package com.beldalia.lawsandregulations;

import com.beldalia.lawsandregulations.mvvm.view.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class StartupTest extends AppTest {
    @Test
    public void firstRun() {
        MainActivity main = launchToMain("药品");
        assertNotNull(main);
        System.out.println(text(main.getWindow().getDecorView()));
    }
}
